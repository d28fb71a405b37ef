package seltaro;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jacob.com.Dispatch;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

// Both jobs, checked on what the Word stand-in in stubs/ was told.
public class SeltaRoTest {

  // Runs a job and returns what the stand-in printed
  private static String wordCalls(Runnable job) {
    // Restored in finally, so a throwing job can't leave output captured for later tests.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      job.run();
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }

  // The folder that Word was asked to open the form from
  private static String folder(String calls) {
    // 6 skips "Open ["; for example "Open [C:\p\target\application_form.docm]" gives
    // "C:\p\target".
    String folder = calls.substring(calls.indexOf("Open [") + 6,
        calls.indexOf("\\application_form.docm]"));
    assertTrue(folder, folder.endsWith("target"));
    return folder;
  }

  @Test
  public void commandRunsMacroWithPositionAndFolder() {
    String calls = wordCalls(() -> SeltaRo.main(new String[] {"form", "2"}));
    String folder = folder(calls);
    assertTrue(calls, calls.contains("Word.Application.Run [MovePic2, " + folder
        + "\\application_form.docx, 2, " + folder + "]"));
    assertTrue(calls, calls.endsWith("Word.Application.Quit []\nCalling Dispatch.call()\n"));
    // Armed after capture; the stub clears failing once it throws.
    Dispatch.failing = "Run";
    assertThrows(IllegalStateException.class, () -> SeltaRo.main(new String[] {"form", "2"}));
  }

  @Test
  public void defaultRunsMacroWithPositionThree() {
    // The constructor path expects position 3 and no trailing folder argument.
    String calls = wordCalls(() -> new SeltaRo());
    assertTrue(calls, calls.contains("Word.Application.Run [MovePic2, " + folder(calls)
        + "\\application_form.docx, 3]"));
    assertTrue(calls, calls.endsWith("Word.Application.Quit []\n"));
    Dispatch.failing = "Open";
    assertThrows(IllegalStateException.class, SeltaRo::new);
  }
}

package seltaro;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class SeltaRo {

  /**
   * iStrPos goes to MovePic2 as its third argument, after the .docx path and before the folder.
   */
  public SeltaRo(String iStrPos) {
    // Find the path of the class file
    String strClassPath =
        SeltaRo.class.getResource("SeltaRo.class").getPath();

    // Strip three path levels, switch to Windows separators and drop the "file:/" prefix
    strClassPath = strClassPath.substring(0, strClassPath.lastIndexOf("/"));
    strClassPath = strClassPath.substring(0, strClassPath.lastIndexOf("/"));
    strClassPath = strClassPath.substring(0, strClassPath.lastIndexOf("/"));
    strClassPath = strClassPath.replace("/", "\\");
    // Example: "file:/C:/app/x.jar!/seltaro/SeltaRo.class" loses "SeltaRo.class", "seltaro" and
    // "x.jar!", then becomes "C:\app" once the six-character "file:\" prefix is cut.
    strClassPath = strClassPath.substring(6);

    // Handle spaces in the file paths
    strClassPath = strClassPath.replace("%20", " ");

    // Created outside the try, so if Word cannot start there is no instance for finally to close.
    ActiveXComponent word = new ActiveXComponent("Word.Application"); // Open word
    try {
      Dispatch documents = word.getProperty("Documents").toDispatch();


      // Open the macro-enabled form
      Dispatch.call(documents, "Open", strClassPath + "\\" + "application_form" + ".docm")
          .toDispatch();

      // Run the MovePic2 macro
      Dispatch.call(word, "Run", new Variant("MovePic2"),
          new Variant(strClassPath + "\\" + "application_form" + ".docx"), new Variant(iStrPos),
          new Variant(strClassPath));

    } catch (Exception e) {
      throw e;
    } finally {
      // Quit sits in finally so Word is closed whether the macro succeeds or throws.
      word.invoke("Quit", new Variant[] {});
      System.out.println("Calling Dispatch.call()");
    }
  }


  /**
   * Passes the position as the integer 3 and sends no folder argument to MovePic2.
   */
  public SeltaRo() {

    // Find the path of the class file
    String strClassPath =
        SeltaRo.class.getResource("SeltaRo.class").getPath();

    // Strip three path levels, switch to Windows separators and drop the "file:/" prefix
    strClassPath = strClassPath.substring(0, strClassPath.lastIndexOf("/"));
    strClassPath = strClassPath.substring(0, strClassPath.lastIndexOf("/"));
    strClassPath = strClassPath.substring(0, strClassPath.lastIndexOf("/"));
    strClassPath = strClassPath.replace("/", "\\");
    strClassPath = strClassPath.substring(6);

    // Handle spaces in the file paths
    strClassPath = strClassPath.replace("%20", " ");

    ActiveXComponent word = new ActiveXComponent("Word.Application"); // Open word
    try {
      Dispatch documents = word.getProperty("Documents").toDispatch();


      // Open the macro-enabled form
      Dispatch.call(documents, "Open", strClassPath + "\\" + "application_form" + ".docm")
          .toDispatch();
      System.out.println("Calling Dispatch.call()");


      // Run the MovePic2 macro
      Dispatch.call(word, "Run", new Variant("MovePic2"),
          new Variant(strClassPath + "\\" + "application_form" + ".docx"), new Variant(3));

    } catch (Exception e) {
      throw e;
    } finally {
      word.invoke("Quit", new Variant[] {});

    }
  }

  public static void main(String[] args) {

    // Only the second argument is used; with fewer than two arguments this throws
    // ArrayIndexOutOfBoundsException.
    new SeltaRo(args[1]);


  }

}

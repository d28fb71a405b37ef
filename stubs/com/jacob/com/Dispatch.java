// Stand-in for JACOB's Dispatch and for Word behind it: prints each call Word receives, runs nothing.
package com.jacob.com;

import java.util.Arrays;

public class Dispatch {

  final String name;

  // Set by a test: the next call of this name fails
  public static String failing;

  public Dispatch(String name) {
    this.name = name;
  }

  public static Variant call(Dispatch target, String method, Object... args) {
    System.out.println(target.name + "." + method + " " + Arrays.toString(args));
    if (method.equals(failing)) {
      failing = null;
      throw new IllegalStateException(method);
    }
    // Always yields a Dispatch; JACOB returns Word's actual result.
    return new Variant(new Dispatch(target.name + "." + method));
  }
}

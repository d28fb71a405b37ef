// Stand-in for JACOB's ActiveXComponent and the Word application behind it: prints each call, runs nothing.
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class ActiveXComponent extends Dispatch {

  public ActiveXComponent(String programId) {
    super(programId);
  }

  public Variant getProperty(String property) {
    return Dispatch.call(this, property);
  }

  public Variant invoke(String method, Variant... args) {
    return Dispatch.call(this, method, (Object[]) args);
  }
}

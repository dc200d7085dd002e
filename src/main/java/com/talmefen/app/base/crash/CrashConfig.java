/*
 * Plain mutable options with getters and setters. Every field is of a serializable type, so the
 * whole object can be put into an Intent as one extra.
 */
package com.talmefen.app.base.crash;

import android.app.Activity;

import java.io.Serializable;

/**
 * What the crash screen offers. Installed once by CustomActivityOnCrash.install and handed to
 * DefaultErrorActivity inside the launching intent.
 */
public class CrashConfig implements Serializable {

  private boolean showRestartButton = true;
  private boolean showErrorDetails = true;
  /**
   * Left null here. install fills it with the launcher activity when it is still null, and it
   * stays null if the app has none.
   */
  private Class<? extends Activity> restartActivityClass = null;
  /**
   * The activity started on a crash. The handler also matches stack frames against this class, so
   * a crash of that screen goes to the earlier handler.
   */
  private Class<? extends Activity> errorActivityClass = DefaultErrorActivity.class;
  /**
   * A drawable resource id, boxed so that null can mean none is set.
   */
  private Integer errorDrawable = null;

  public boolean isShowRestartButton() {
    return showRestartButton;
  }

  public void setShowRestartButton(boolean showRestartButton) {
    this.showRestartButton = showRestartButton;
  }

  public boolean isShowErrorDetails() {
    return showErrorDetails;
  }

  public void setShowErrorDetails(boolean showErrorDetails) {
    this.showErrorDetails = showErrorDetails;
  }

  public Class<? extends Activity> getRestartActivityClass() {
    return restartActivityClass;
  }

  public void setRestartActivityClass(Class<? extends Activity> restartActivityClass) {
    this.restartActivityClass = restartActivityClass;
  }

  public Class<? extends Activity> getErrorActivityClass() {
    return errorActivityClass;
  }

  public void setErrorActivityClass(Class<? extends Activity> errorActivityClass) {
    this.errorActivityClass = errorActivityClass;
  }

  public Integer getErrorDrawable() {
    return errorDrawable;
  }

  public void setErrorDrawable(Integer errorDrawable) {
    this.errorDrawable = errorDrawable;
  }
}

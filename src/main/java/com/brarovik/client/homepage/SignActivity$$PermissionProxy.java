/*
 * Routes permission results for SignActivity by request code. Code 104 calls the camera grant or
 * deny handler, code 103 the storage ones, and any other code does nothing.
 */
package com.brarovik.client.homepage;

import com.zhy.m.permission.PermissionProxy;

public class SignActivity$$PermissionProxy implements PermissionProxy<SignActivity> {
  @Override
  public void grant(SignActivity source, int requestCode) {
    switch (requestCode) {
      case 104: {
        source.requestCameraSuccess();
        break;
      }
      case 103: {
        source.requestStorageSuccess();
        break;
      }
    }
  }

  @Override
  public void denied(SignActivity source, int requestCode) {
    switch (requestCode) {
      case 104: {
        source.setRequestCameraFailed();
        break;
      }
      case 103: {
        source.requestStorageFailed();
        break;
      }
    }
  }

  @Override
  public void rationale(SignActivity source, int requestCode) {
  }

  /**
   * No rationale is ever asked for, so rationale above stays empty.
   */
  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }
}

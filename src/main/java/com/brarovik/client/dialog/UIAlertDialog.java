package com.brarovik.client.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Confirm dialog with a title, a content line and OK / cancel buttons. It is UIAlertOneDialog
 * under the name its callers use; the nested listener types alertOkClick and alertCancleClick are
 * the ones inherited from UIAlertOneDialog, and ButterKnife binds it through
 * UIAlertOneDialog_ViewBinding.
 */
public class UIAlertDialog extends UIAlertOneDialog {

    public UIAlertDialog(@NonNull Context context) {
        super(context);
    }
}

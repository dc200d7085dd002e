/*
 * Shows an error screen driven by a CrashConfig that CustomActivityOnCrash reads from the
 * launching Intent. onCreate first settles on a usable theme and inflates the layout. It then
 * wires a button that restarts or closes the app, an optional details dialog with
 * copy-to-clipboard, and an optional error image. The details text is read from the same Intent
 * for both the dialog and the clipboard.
 */
package com.talmefen.app.base.crash;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.talmefen.app.R;

public final class DefaultErrorActivity extends AppCompatActivity 
  {

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // Reads the current theme against the AppCompatTheme styleable, because AppCompatActivity
    // needs such a theme before content is set.
    TypedArray a = this.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
    
    if(!a.hasValue(117)) 
    {
      setTheme(com.mobile.auth.R.style.Theme_AppCompat_Light_DarkActionBar); // Fall back to an AppCompat theme if the current theme lacks this AppCompatTheme attribute
    }
    // The TypedArray must be recycled once the check is done.
    a.recycle();
    
    // Inflated only after any setTheme call, so the layout is styled with the final theme.
    setContentView(R.layout.base_crash_default_error_activity);

    Button restartButton = (Button) findViewById(R.id.crash_error_activity_restart_button);
    
    final CrashConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
    
    // Restarting needs both the flag and a target activity class; if either is missing, the button
    // closes the app instead and keeps the label set in the layout.
    if(config.isShowRestartButton() && config.getRestartActivityClass() != null) 
    {
      restartButton.setText(R.string.base_crash_error_activity_restart_app);
      restartButton.setOnClickListener(new View.OnClickListener() 
      {
        @Override
        public void onClick(View v) 
        {
          CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
        }
      });
    }
    else
    {
      restartButton.setOnClickListener(new View.OnClickListener() 
      {
        
        @Override
        public void onClick(View v) 
        {
          CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
        }
        
      });
    }
    
    Button moreInfoButton = (Button) findViewById(R.id.crash_error_activity_more_info_button);
    if(config.isShowErrorDetails()) 
    {
      moreInfoButton.setVisibility(View.VISIBLE);
      moreInfoButton.setOnClickListener(new View.OnClickListener() 
      {
        @Override
        public void onClick(View v) 
        {
          // show() must come before findViewById, because the dialog's message view exists only
          // once the dialog is shown.
          TextView textView = (TextView) new AlertDialog.Builder(DefaultErrorActivity.this, R.style.base_BDAlertDialog)
              .setTitle(R.string.base_crash_error_activity_error_details_title)
              .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
              .setPositiveButton(R.string.base_crash_error_activity_error_details_close, null)
              .setNeutralButton(R.string.base_crash_error_activity_error_details_copy, new DialogInterface.OnClickListener() 
              {
                @Override
                public void onClick(DialogInterface dialog, int which) 
                {
                  copyErrorToClipboard();
                  // The toast reuses the copy button's label as its confirmation text.
                  Toast.makeText(DefaultErrorActivity.this, R.string.base_crash_error_activity_error_details_copy, Toast.LENGTH_SHORT).show();
                }
              })
              .show()
              .findViewById(android.R.id.message);
          // getDimension already converts the sp12 resource to pixels, so the size is applied with
          // COMPLEX_UNIT_PX rather than SP.
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp12));
        }
      });
    }
    else
    {
      moreInfoButton.setVisibility(View.GONE);
    }

    // A null value leaves the image view showing whatever the layout sets.
    final Integer errorDrawable = config.getErrorDrawable();
    
    ImageView errorImageView = (ImageView) findViewById(R.id.crash_error_activity_image);
    if(errorDrawable != null)
    {
      errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), errorDrawable, getTheme()));
    }
  }
  
  private void copyErrorToClipboard() 
  {
    // Reads the details again from the launching Intent rather than from the dialog, so the copied
    // text matches what the dialog showed.
    String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
    
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText(getString(R.string.base_crash_error_activity_error_details_clipboard_label), errorInformation);
    clipboard.setPrimaryClip(clip);
  }
}

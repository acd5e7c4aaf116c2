/*
 * Shows an about screen with two buttons: one finishes the activity, the other opens a chooser to
 * send a pre-filled mail, or shows a toast if no app can take it.
 */
package com.oblera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class About extends Activity
{
	private Button closeButton;
	private Button sendMail;
	
	/**
	 * The send mail method
	 */
	public void sendMail()
	{
		// Create the appropriate Intent
		Intent msg = new Intent(Intent.ACTION_SEND);
		
		// Set the mail type,
		msg.setType("message/rfc822");
		// EXTRA_EMAIL expects an array of recipients, not a single string.
		msg.putExtra(Intent.EXTRA_EMAIL, new String[] { "contact@mail.example" });
		msg.putExtra(Intent.EXTRA_SUBJECT, "אפליקית מידה כנגד מידה");
		// The body is a template of labelled lines, separated by newlines, for the user to fill
		// in.
		msg.putExtra(Intent.EXTRA_TEXT, "שם (לא חובה):" + '\n' +
										"מכשיר:" + '\n' +
										"גרסת אנדרואיד:" + '\n' +
										"פירוט הבעיה או הצעת שיפור:");

		try
		{
			startActivity(Intent.createChooser(msg, "Send mail..."));
		}
			catch (ActivityNotFoundException ex)
			{
			    // This is reached when no activity accepts the chooser intent, so the user gets a
			    // message instead of a crash.
			    Toast.makeText(this, "אין אפליקצית מייל מותקנת. לא ניתן לשלוח את המייל", Toast.LENGTH_SHORT).show();
			}
	}
	
    @Override
    public void onCreate(Bundle icicle) 
    {
    	super.onCreate(icicle);
    	setContentView(R.layout.about);    	
		// This works only after setContentView, since findViewById searches the inflated layout.
		closeButton = findViewById(R.id.close_button);
		sendMail = findViewById(R.id.mail_button);
		
		closeButton.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
		
		sendMail.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				sendMail();
			}
		});
    }
}

/*
 * A stopwatch screen with start, stop and reset buttons driving one Chronometer, where time
 * carries the elapsed offset between a stop and the next start.
 */
package org.lordario;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;

public class CronometroGeneral extends MainActivity implements View.OnClickListener {
	Button startChrono,stopChrono,resetChrono;
	Chronometer chrono;
	long time = 0;

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cronometrogeneral);
		startChrono=(Button)findViewById(R.id.button1);
		stopChrono=(Button)findViewById(R.id.button2);
		resetChrono=(Button)findViewById(R.id.button3);
		
		chrono=(Chronometer)findViewById(R.id.chronometer1);
		startChrono.setOnClickListener(new Button.OnClickListener(){


			public void onClick(View v) {

				// time holds the offset saved by the last stop (0 after a reset), so a start goes
				// on from the time already counted.
				chrono.setBase(SystemClock.elapsedRealtime()+time);
				chrono.start();
			}
		});
		stopChrono.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				chrono.stop();
				// Saves base minus now, a negative offset: stopped 5000 ms after base gives -5000,
				// so the next start sets base 5000 ms back and the display resumes at 0:05.
				time = chrono.getBase() - SystemClock.elapsedRealtime();

			}
		});
		resetChrono.setOnClickListener(new Button.OnClickListener() {


			public void onClick(View v) {
				chrono.setBase(SystemClock.elapsedRealtime());
				time = 0;

			}
		});
		
	}

	
	/**
	 * Required by View.OnClickListener; the buttons use their own listeners, so this does nothing.
	 */
	public void onClick(View v) {
		
	}

}

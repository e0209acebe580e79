/*
 * Keeps the remaining time in milliseconds in restante. Start builds a new CountDownTimer from
 * that value with one-second ticks, and each tick and the finish store the new value and repaint
 * it. Stop and reset cancel any running timer first, so at most one counts at a time; subclasses
 * change only minutos().
 */
package org.lordario;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Cuenta atrás de una parte de la reunión, en mm:ss. Iniciar cuenta desde el tiempo mostrado,
 * parar lo mantiene y reiniciar vuelve a la duración completa. Cada TemporizadorN solo da sus
 * minutos; este es el de 5.
 */
public class Temporizador extends Activity {
	TextView tiempo;
	CountDownTimer cuenta;
	long restante;

	protected int minutos() {
		return 5;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cronometrogeneral);
		tiempo = (TextView) findViewById(R.id.chronometer1);
		// For example, 5 minutes gives 300000 ms, shown as 05:00.
		restante = minutos() * 60000L;
		mostrar();

		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				parar();
				cuenta = new CountDownTimer(restante, 1000) {
					public void onTick(long quedan) {
						restante = quedan;
						mostrar();
					}

					public void onFinish() {
						// Ticks need not land on zero, so the finish sets restante to 0 for a
						// final 00:00.
						restante = 0;
						mostrar();
					}
				}.start();
			}
		});
		findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				parar();
			}
		});
		findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				parar();
				restante = minutos() * 60000L;
				mostrar();
			}
		});
	}

	private void parar() {
		if (cuenta != null)
			cuenta.cancel();
	}

	// Los segundos se redondean hacia arriba: 00:00 solo aparece al terminar.
	private void mostrar() {
		// For example, 235001 ms gives 236 s, shown as 03:56, and 1 ms still shows 00:01.
		long segundos = (restante + 999) / 1000;
		tiempo.setText(String.format("%02d:%02d", segundos / 60, segundos % 60));
	}

	@Override
	protected void onDestroy() {
		// Cancelling here keeps any tick from touching the view after the activity is gone.
		parar();
		super.onDestroy();
	}
}

/*
 * Counts down from 6 minutes, so the screen starts at 06:00.
 */
package org.lordario;

public class Temporizador10 extends Temporizador {
	@Override
	protected int minutos() {
		return 6;
	}
}

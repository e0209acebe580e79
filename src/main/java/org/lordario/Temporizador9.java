/*
 * Counts down from 2 minutes, so the screen starts at 02:00.
 */
package org.lordario;

public class Temporizador9 extends Temporizador {
	@Override
	protected int minutos() {
		return 2;
	}
}

/*
 * Counts down from 4 minutes, so the screen starts at 04:00.
 */
package org.lordario;

public class Temporizador8 extends Temporizador {
	@Override
	protected int minutos() {
		return 4;
	}
}

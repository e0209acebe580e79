/*
 * Counts down from 30 minutes, so the screen starts at 30:00.
 */
package org.lordario;

public class Temporizador4 extends Temporizador {
	@Override
	protected int minutos() {
		return 30;
	}
}

/*
 * Adds the five monthly figures, kept as strings like the inherited fields, which
 * StudentRepoInforme reads and writes as extra columns.
 */
package org.lordario;

/**
 * Un informe mensual: a los campos de Student (name el mes, age las horas, email el año) añade
 * las cifras del mes.
 */
public class StudentInforme extends Student {
    public String libros;
    public String folletos;
    public String revistas;
    public String revisitas;
    public String estudios;
}

/*
 * Plain record for one row of the Student table: the constants give the table and column names,
 * and the public fields hold one row's values.
 */
package org.lordario;

public class Student {
    public static final String TABLE = "Student";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_name = "name";
    public static final String KEY_age = "age";
    public static final String KEY_email = "email";


    public int student_ID;
    public String name;
    public String age;
    public String email;
}

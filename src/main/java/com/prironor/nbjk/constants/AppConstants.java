/*
 * Holds string ids and codes as public static non-final fields, so any code can read or reassign
 * them.
 */
package com.prironor.nbjk.constants;

public class AppConstants {

    public static String firstId = "YOUR_ID_1";

    public static String secondId = "YOUR_ID_2";

    public static String thirdId = "YOUR_ID_2";


    public static String codeD = "YOUR_CODE_D";

    public static String codeE = "YOUR_CODE_E";

}

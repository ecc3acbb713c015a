/* Stand-in for SQLCipher for Android (net.sqlcipher, native code, cannot load here): the cursor type that
   SQLiteDatabase.rawQuery returns. Nothing here encrypts. */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}

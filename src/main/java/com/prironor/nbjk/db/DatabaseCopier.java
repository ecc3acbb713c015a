package com.prironor.nbjk.db;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 数据库文件拷贝工具类，将raw资源中的数据库文件拷贝到`getDatabasePath(dbName)`目录下，目标文件已存在时不拷贝。
 */

public class DatabaseCopier {
    /**
     * 将数据库文件拷贝到getDatabasePath(dbName)目录下
     *
     * @param dbName 数据库文件名
     * @param dbRid  数据库文件res id
     */
    public void copyDatabase(Context context, String dbName, int dbRid) {
        // Any existing file is kept as is, so a changed raw resource never replaces a database
        // already on the device.
        File f = context.getDatabasePath(dbName);
        if (f.exists()) {
            return;
        }
        InputStream is = context.getResources().openRawResource(dbRid); //欲导入的数据库
        FileOutputStream fos = null;
        try {
            f.getParentFile().mkdirs();
            fos = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read reports the end of the stream.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            is.close();
            fos.close();
        } catch (Exception ex) {
            // Failures are logged and the partial file is removed; the caller receives no signal.
            ex.printStackTrace();
            closeQuietly(is);
            closeQuietly(fos);
            f.delete();
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * 用下载好的数据库文件替换getDatabasePath(dbName)处的数据库文件
     *
     * @param dbName 数据库文件名
     * @param newDb  下载好的数据库文件，须与目标文件在同一目录下
     * @return 替换成功时返回true
     */
    public boolean replaceDatabase(Context context, String dbName, File newDb) {
        File f = context.getDatabasePath(dbName);
        // The old file's rollback journal must not be applied to the new file.
        new File(f.getPath() + "-journal").delete();
        return newDb.renameTo(f);
    }
}

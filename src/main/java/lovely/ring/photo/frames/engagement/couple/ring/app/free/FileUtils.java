/*
 * Deletes single files and whole directory trees, reporting success as a boolean. clearDirectory
 * and deleteDirectory call each other, so nested folders are emptied depth first before each is
 * removed.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import java.io.File;

public class FileUtils {
    // 递归删除文件夹及其目录下的文件
    public static boolean deleteDirectory(String path) {
        // The directory itself is deleted only if clearing succeeded; a missing path or a plain
        // file returns false and deletes nothing.
        boolean clearDirectory = clearDirectory(path);
        File file = new File(path);
        return clearDirectory && file.delete();
    }
 
    /**
     * Returns false without error when the path is missing or names a directory.
     */
    public static boolean deleteFile(String fileName) {
        boolean flag = false;
        File file = new File(fileName);
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }
 
    public static boolean clearDirectory(String path) {
        // A trailing separator is added, so "a/b" and "a/b/" name the same directory.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();   //删除文件夹下的所有文件(包括子目录)
        // Stops at the first entry that can't be deleted and returns false, leaving later entries
        // in place; an empty directory returns true.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {    //删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {                    //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        return flag;
    }
}

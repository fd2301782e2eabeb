// Stand-in for the stark SDK's FileUtil: a new, unused file path in a folder of the app's files directory.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** Creates PathUtils.getFilesPathExternalFirst() + dir and returns a file path there named by the time, ending in ext. */
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        long name = System.currentTimeMillis();
        while (new File(folder, name + ext).exists()) name++;
        return folder + "/" + name + ext;
    }
}

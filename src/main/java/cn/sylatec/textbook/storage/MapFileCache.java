/*
 * Caches one Map, such as the book list, by Java-serializing it to a single file under the app's
 * external data directory and reading it back. The file name is the MD5 of the package name plus a
 * fixed suffix, so there is one fixed cache file, and saveMap replaces its whole content. loadMap
 * accepts only classes from CACHED_CLASSES while reading and falls back to an empty map on any
 * error, so callers never receive null.
 */
package cn.sylatec.textbook.storage;

import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.DownloadStatus;
import cn.sylatec.textbook.util.Md5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFileCache {

    private static MapFileCache instance;
    /** The classes a cached book list is made of; the cache file may hold no others. */
    private static final List<String> CACHED_CLASSES = Arrays.asList(HashMap.class.getName(),
            ArrayList.class.getName(), Book2.class.getName(), DownloadStatus.class.getName(),
            Enum.class.getName(), Long.class.getName(), Number.class.getName());
    public final String cacheDir = MyApplication.getExternalDataDir() + "/cache/";
    private final String cacheFile = cacheDir + File.separator + Md5Util.md5(MyApplication.context.getPackageName() + "BookItemList");

    public MapFileCache() {
        // Creates the cache directory up front, so the cache file's parent exists before saveMap
        // writes to it.
        File dir = new File(cacheDir);
        if (!dir.exists())
            dir.mkdirs();
    }

    public static MapFileCache getInstance() {
        if (instance == null) {
            instance = new MapFileCache();
        }
        return instance;
    }

    private void createFile(String path) throws IOException {
        File f = new File(path);
        if (!f.exists())
            f.createNewFile();
    }

    /**
     * An IOException is only printed; the caller gets no sign that the map was not stored.
     */
    public void saveMap(Map map) {
        try {
            createFile(cacheFile);
            FileOutputStream file = new FileOutputStream(cacheFile);
            try {
                ObjectOutputStream oos = new ObjectOutputStream(file);
                // Every object reachable from the map must be serializable and, to be read back
                // later, of a class listed in CACHED_CLASSES.
                oos.writeObject(map);
                oos.close();
            } finally {
                file.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("unchecked")
    public Map loadMap() {
        // Returned unchanged when the file is missing or reading fails, so the first run yields an
        // empty map.
        Map reMap = new HashMap();

        try {
            FileInputStream file = new FileInputStream(cacheFile);
            try {
                ObjectInputStream ois = new ObjectInputStream(file) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // Called for every class descriptor in the stream, superclasses such as
                        // Number and Enum included. Any other class stops reading with
                        // InvalidClassException, which the IOException handler below catches.
                        if (!CACHED_CLASSES.contains(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "not part of a cached book list");
                        }
                        return super.resolveClass(desc);
                    }
                };

                reMap = (Map) ois.readObject();

                ois.close();
            } finally {
                file.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return reMap;
    }

}

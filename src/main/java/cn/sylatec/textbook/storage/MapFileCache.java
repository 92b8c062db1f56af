package cn.sylatec.textbook.storage;

import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.util.Md5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MapFileCache {

    private static MapFileCache instance;
    public final String cacheDir = MyApplication.getExternalDataDir() + "/cache/";
    private final String cacheFile = cacheDir + File.separator + Md5Util.md5(MyApplication.context.getPackageName() + "BookItemList");

    public MapFileCache() {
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

    public void saveMap(Map map) {
        try {
            createFile(cacheFile);
            FileOutputStream file = new FileOutputStream(cacheFile);
            ObjectOutputStream oos = new ObjectOutputStream(file);
            oos.writeObject(map);
            oos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("unchecked")
    public Map loadMap() {
        Map reMap = new HashMap();

        try {
            FileInputStream file = new FileInputStream(cacheFile);
            ObjectInputStream ois = new ObjectInputStream(file);

            reMap = (Map) ois.readObject();

            ois.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return reMap;
    }

}

/*
 * Sets up the SDK and hands out one shared instance of each manager. init builds or takes a
 * Configuration and passes it to MatrixCore with a provider that answers the user id and signature
 * header values from AccountStorage. It then starts MatrixLocal with the configuration's domain
 * id. Each manager getter creates its instance on first call and returns that same object
 * afterwards.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixProvider;
import galbetia.matrix.local.MatrixLocal;
import galbetia.matrix.service.Configuration;
import galbetia.matrix.service.MatrixConfiguration;
import galbetia.matrix.service.MatrixCore;

import android.content.Context;

/**
 * Matrix 初始化
 */

public class Matrix {

    /**
     * Package-visible so classes in this package can reach it; init sets it to the application
     * context, and it is null until then.
     */
    static Context appContext;
    private static AccountManager accountManager;//用户管理器
    private static BindManager bindManager;//绑定管理器
    private static OTAManager otaManager;//远程更新管理器
    private static BlobStoreManager blobStoreManager;//数据存储管理器
    private static SocketManager socketManager;//Socket连接
    private static DeviceDataManager deviceDataManager;//设备数据
    private static ClassDataManager classDataManager;//设备分组数据
    private static DataManager dataManager;//数据订阅管理器

    /**
     * 初始化
     *
     * @param context   上下文对象
     * @param domainId  产品域名
     * @param productId 产品标识
     * @param vendorId  厂商标识
     * @param version   产品版本
     */
    public static void init(Context context,
                            String domainId,
                            long productId,
                            int vendorId,
                            int version) {
        // The four product values are wrapped in a MatrixConfiguration and handed to the other
        // overload, so both entry points end in the same setup.
        Configuration config = new MatrixConfiguration(domainId,
                productId,
                vendorId,
                version);
        Matrix.init(context, config);
    }

    /**
     * @param context 上下文对象
     * @param config  初始化配置
     */
    public static void init(Context context, Configuration config) {
        // Only the application context goes into the static field, so it does not keep a
        // short-lived component such as an Activity alive.
        appContext = context.getApplicationContext();
        // Both header values are read from local storage each time get is called, so a user id or
        // token stored later is returned without running init again.
        MatrixCore.init(config, new MatrixProvider<String, String>() {
            @Override
            public String get(String key) {
                switch (key) {
                    case "X-Zc-User-Id": {
                        long id = AccountStorage.restoreUserId();//获取保存在本地的id
                        // The stored id becomes its decimal text, for example 42 becomes "42"; any
                        // other key below ends at null.
                        return String.valueOf(id);
                    }
                    case "X-Zc-User-Signature": {
                        return AccountStorage.TokenType.Access.restore();//获取保存在本地的访问令牌
                    }
                    default: {
                        break;
                    }
                }
                return null;
            }
        });
        // MatrixLocal gets the context as passed, not the application context kept above.
        MatrixLocal.init(context, config.getDomainId());
    }

    /**
     * 用户相关功能
     *
     * @return 用户管理器
     */
    public static AccountManager accountManager() {
        // The first call creates the manager and keeps it in the static field; later calls return
        // that instance, and every getter below works the same way.
        if (accountManager == null) {
            accountManager = new AccountManager();//单例创建用户账户类
        }
        return accountManager;
    }

    /**
     * 绑定相关功能
     *
     * @return 绑定管理器
     */
    public static BindManager bindManager() {
        if (bindManager == null) {
            bindManager = new BindManager();//单例创建绑定设备
        }
        return bindManager;
    }

    /**
     * 远程更新功能
     *
     * @return 远程更新管理器
     */
    public static OTAManager otaManager() {
        if (otaManager == null) {
            otaManager = new OTAManager();//单例创建远程更新功能
        }
        return otaManager;
    }

    /**
     * 数据存储功能
     *
     * @return 数据存储管理器
     */
    public static BlobStoreManager blobStoreManager() {
        if (blobStoreManager == null) {
            blobStoreManager = new BlobStoreManager();//单例创建数据存储管理器
        }
        return blobStoreManager;
    }

    /**
     * Socket通信功能
     *
     * @return Socket通信管理器
     */
    static SocketManager socketManager() {
        // Package-private, unlike the other getters; SocketManager reads the gateway address once
        // when it is constructed, so the address in MatrixCore's configuration at this first call
        // is the one used.
        if (socketManager == null) {
            socketManager = new SocketManager();//单例创建Socket连接相关功能
        }
        return socketManager;
    }

    /**
     * 设备数据功能
     *
     * @return 数据管理器
     */
    public static DeviceDataManager deviceDataManager() {
        if (deviceDataManager == null) {
            deviceDataManager = new DeviceDataManager();//单例创建实时数据接口集合
        }
        return deviceDataManager;
    }

    /**
     * 设备分组数据
     *
     * @return 数据管理器
     */
    public static ClassDataManager classDataManager() {
        if (classDataManager == null) {
            classDataManager = new ClassDataManager();//单例创建实时分组数据接口集合
        }
        return classDataManager;
    }

    /**
     * 数据订阅功能
     *
     * @return 订阅管理器
     */
    public static DataManager dataManager() {
        if (dataManager == null) {
            dataManager = new DataManager();//单例创建 数据订阅接口集合类
        }
        return dataManager;
    }



}

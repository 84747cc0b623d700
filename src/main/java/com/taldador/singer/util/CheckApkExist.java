package com.taldador.singer.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class CheckApkExist {

    /**
     * Store app package names; openMarket sets one of these as the intent's target package.
     */
    public static class PACKAGE_NAME {
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
    }

    /**
     * Upper-case brand values, compared in getBrandName against the upper-cased Build.BRAND.
     * MEITU_BRAND has no case there, so it falls to the default.
     */
    public static class BRAND {
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String HONOR_BRAND = "HONOR";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String MEITU_BRAND = "MEITU";
    }

    private static final String schemaUrl = "market://details?id=";
    /**
     * Created by getTools on its first call and reused afterwards. The class has no instance
     * fields, so the instance only gives access to the non-static methods.
     */
    private static CheckApkExist tools = null;

    public static CheckApkExist getTools() {
        if (tools == null) {
            tools = new CheckApkExist();
        }
        return tools;
    }


    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 根据品牌返回对应的应用市场包名
     * @param str 品牌（大写）
     * @return 应用市场包名，未知品牌返回空字符串
     */
    private String getBrandName(String str) {
        String name;
        // HONOR_BRAND shares HUAWEI_PACKAGE_NAME. The TENCENT, BAIDU and QH360 packages are never
        // returned here and are reached only through the fallback in startMarket. startMarket
        // calls this only with a non-empty brand, because a switch on a null string throws.
        switch (str) {
            case BRAND.XIAOMI_BRAND:
                name = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
                break;
            case BRAND.HUAWEI_BRAND:
                name = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
                break;
            case BRAND.HONOR_BRAND:
                name = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
                break;
            case BRAND.MEIZU_BRAND:
                name = PACKAGE_NAME.MEIZU_PACKAGE_NAME;
                break;
            case BRAND.OPPO_BRAND:
                name = PACKAGE_NAME.OPPO_PACKAGE_NAME;
                break;
            case BRAND.VIVO_BRAND:
                name = PACKAGE_NAME.VIVO_PACKAGE_NAME;
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    public boolean startMarket(Context mContext, String packageName) {
        boolean isStart = false;
        try {
            // Upper-casing lets a mixed-case Build.BRAND match the BRAND constants. Any exception
            // in this method ends in false.
            String deviceBrand = getDeviceBrand().toUpperCase();
            if (!TextUtils.isEmpty(deviceBrand)) {
                String brandName = getBrandName(deviceBrand);
                if (!TextUtils.isEmpty(brandName)) {
                    // True only when the brand's store was started.
                    isStart = startMarket(mContext, packageName, brandName);
                } else {
                    // Fallback order is the HUAWEI, XIAOMI, TENCENT, BAIDU and then QH360 package.
                    // The first installed one is used, and isStart becomes true as soon as it is
                    // found, whatever the launch returns. If none is installed, isStart stays
                    // false.
                    if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.HUAWEI_PACKAGE_NAME)) {
                        startMarket(mContext, packageName, PACKAGE_NAME.HUAWEI_PACKAGE_NAME);
                        isStart = true;
                    } else if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.XIAOMI_PACKAGE_NAME)) {
                        startMarket(mContext, packageName, PACKAGE_NAME.XIAOMI_PACKAGE_NAME);
                        isStart = true;
                    } else if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                        startMarket(mContext, packageName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                        isStart = true;
                    } else if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.BAIDU_PACKAGE_NAME)) {
                        startMarket(mContext, packageName, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                        isStart = true;
                    } else if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.QH360_PACKAGE_NAME)) {
                        startMarket(mContext, packageName, PACKAGE_NAME.QH360_PACKAGE_NAME);
                        isStart = true;
                    }
                }
            } else {
                isStart = false;
            }
        } catch (Exception e) {
            isStart = false;
        }
        return isStart;
    }

    /**
     * Public entry for callers that already know the store package. openMarket catches its own
     * exceptions, so this catch is a second guard.
     */
    public boolean startMarket(Context mContext, String packageName, String brandName) {
        try {
            return openMarket(mContext, packageName, brandName);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean openMarket(Context mContext, String packageName, String brandName) {
        try {
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent it = new Intent("android.intent.action.VIEW", uri);
            // Restricts the intent to that store. If the store is missing, startActivity throws
            // and the catch below answers false.
            it.setPackage(brandName);
            // Starting an activity from a context that is not an Activity, such as the application
            // context, needs NEW_TASK.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(it);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否存在软件
     * @param mContext    上下文
     * @param packageName 包名
     * @return
     */
    private boolean isCheckBaiduOrYYB(Context mContext, String packageName) {

        // Delegates to isInstalled with the same two values in the opposite argument order.
        return isInstalled(packageName, mContext);
    }

    /**
     * 校验微信安装
     * @param mContext    上下文
     * @param packageName 包名 ，字符串
     * @return boolean
     */
    public boolean isInstalledWx(Context mContext, String packageName) {
        // Same check as isCheckBaiduOrYYB, exposed publicly for any package name.
        return isInstalled(packageName, mContext);
    }


    /**
     * 是否存在软件
     * @param packageName
     * @param context
     * @return
     */
    public boolean isInstalled(String packageName, Context context) {
        // An empty name returns false without asking PackageManager.
        if (!"".equals(packageName) && packageName.length() > 0) {
            PackageInfo packageInfo = null;
            try {
                // Flags 0 asks only for basic package info. A missing package throws
                // NameNotFoundException, which leaves packageInfo null, so the method answers
                // false.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            return packageInfo != null;
        }
        return false;
    }


    /**
     * 在应用市场中打开 APP 详情页面
     * @param context 上下文
     * @param pkg     包名
     * @param market  市场包名
     */
    public void launchAppDetail(Context context, String pkg, String market) {
        try {
            if (TextUtils.isEmpty(pkg)) return;
            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(market)) {
                intent.setPackage(market);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用能处理该链接的应用打开指定链接
     * @param context 上下文
     * @param httpUri 链接
     */
    public void launchBrowser(Context context, String httpUri) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(httpUri));
            // The link is started only when queryIntentActivities finds at least one activity that
            // can handle it. This avoids the exception startActivity throws when nothing can open
            // the link. Any other failure is swallowed by the empty catch.
            List<ResolveInfo> resolvers = context.getPackageManager().queryIntentActivities(browserIntent, 0);
            if (resolvers.size() > 0) {
                context.startActivity(browserIntent);
            }
        } catch (Exception e) {
        }
    }

}

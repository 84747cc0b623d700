package com.taldador.thirdlib.push;

import cn.jpush.android.service.JCommonService;

/**
 * 推送自接服务
 */
public class MyPushService extends JCommonService {
}

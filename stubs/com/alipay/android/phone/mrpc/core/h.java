// Stand-in for the Alipay mobile RPC core (com.alipay.android.phone.mrpc.core, kept under its
// shrunk names), which no registry serves.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.Proxy;

/**
 * The RPC client factory. The stand-in reaches no Alipay security server, so every call is
 * refused: a result object says it did not succeed, a JSON text answer is
 * {@code {"success":false}}, anything else is null.
 */
public class h implements w {

    private final Context context;

    public h(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service, aa config) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Class<?> type = method.getReturnType();
            if (type == DataReportResult.class) {
                DataReportResult result = new DataReportResult();
                result.success = false;
                return result;
            }
            if (type == String.class) {
                return "{\"success\":false}";
            }
            if (type == boolean.class) {
                return false;
            }
            return null;
        });
    }
}

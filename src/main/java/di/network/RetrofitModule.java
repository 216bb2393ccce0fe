package di.network;

import cf.u_2;

import di.ProviderFactory;

import java.util.Objects;

import json.adapters.i_2;
import json.adapters.j_2;

import th.y_2;

import uh.f_2;

import wh.k_2;

public final class RetrofitModule implements kg.a_2 {
    /**
     * The plain converter is added before the JSON converter because converters are tried in
     * order, so it gets the first chance at a type.
     */
    public static y_2.b_2 provideRetrofitBuilder(ProviderFactory receiver) {
        Objects.requireNonNull(receiver);
        j_2 jsonBuilder = new j_2();
        jsonBuilder.g = true;
        i_2 config = jsonBuilder.a();
        y_2.b_2 builder = new y_2.b_2();
        k_2 plainConverterFactory = new k_2();
        builder.d.add(plainConverterFactory);
        vh.a_2 jsonConverterFactory = new vh.a_2(config);
        builder.d.add(jsonConverterFactory);
        // The scheduler is passed to the call adapter factory; null is rejected here.
        u_2 scheduler = zf.a_2.b;
        scheduler = Objects.requireNonNull(scheduler, "scheduler == null");
        f_2 rxCallAdapterFactory = new f_2(scheduler, false);
        builder.e_3.add(rxCallAdapterFactory);
        return builder;
    }
}

// Stand-in for the lambda krealmextensions' prepareObservableQuery (vicpinm/krealmextensions 2.x) makes its
// lazy Realm with: opens the Realm of the model class.
package com.yh.krealmextensions;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;

public final class RealmExtensionsFlowableKt$prepareObservableQuery$realm$2 implements Function0<Realm> {
    private final Class<?> clazz;

    public RealmExtensionsFlowableKt$prepareObservableQuery$realm$2(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Realm invoke() {
        return RealmConfigManager.getRealm(clazz);
    }
}

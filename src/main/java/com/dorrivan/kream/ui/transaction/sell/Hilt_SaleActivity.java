package com.dorrivan.kream.ui.transaction.sell;

import android.os.Bundle;

import di.app.main.ui.transaction.sell.SaleActivityInjector;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Lazily builds one component manager per activity and injects SaleActivity from it in onCreate.
 */
public abstract class Hilt_SaleActivity extends BaseActivity implements s1.b.b.b_2 {
    public volatile s1.b.a.c.c.a componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object l() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // locked recheck stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new s1.b.a.c.c.a(this);
                }
            }
        }
        return componentManager.l();
    }

    @Override
    public ViewModelProvider.Factory i() {
        ViewModelProvider.Factory factory = b.k.a.a.o0(this);
        if (factory != null) {
            return factory;
        }
        return super.i();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before the activity itself is created.
        SaleActivityInjector saleActivityInjector =
                ((SaleActivityInjector) l());
        // This cast fails unless SaleActivity is the subclass being created.
        SaleActivity saleActivity = (SaleActivity) this;
        saleActivityInjector.injectSaleActivity(saleActivity);
        super.onCreate(savedInstanceState);
    }
}

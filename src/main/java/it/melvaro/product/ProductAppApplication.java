package it.melvaro.product;

import android.app.Application;

import it.melvaro.product.di.DaggerProductAppComponent;
import it.melvaro.product.di.ProductAppComponent;
import it.melvaro.product.di.ProjectAppSubComponent;
import it.melvaro.product.di.module.AppModule;

/** The application: builds the Dagger component once and hands it and itself out. */
public class ProductAppApplication extends Application {
    private static ProductAppApplication instance;
    public ProductAppComponent component;
    private ProjectAppSubComponent appComponent;

    public static ProductAppApplication getInstance() {
        return instance;
    }

    public ProjectAppSubComponent appComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = DaggerProductAppComponent.builder().appModule(new AppModule(this)).build();
        component.injectApplication(this);
        appComponent = component.getProjectSubComponentBuilder().build();
    }
}

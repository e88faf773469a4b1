/*
 * Stores eight untyped slots that are filled in one of two ways. The Context constructor fills
 * them from the Material calendar theme style. buildInfo fills them with app identity and call
 * data. Typed getters cast a slot back and fail with a message while it is still null. The class
 * also sends an analytics event when ads fall back, and offers store factories that take a sync
 * StoreContext.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;

import app.ads.AdManager;
import app.arena.spawn.EnemyFactory;
import app.duels.ResourceLoader;

import binding.Binding;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.google.android.material.datepicker.MaterialCalendar;

import components.AdsComponent;

import config.AppConfig;

import java.util.ArrayList;

import response.ResponseHandler;

import settings.SettingsProvider;

import store.Datastore;
import store.LocalStore;
import store.LocalStoreProvider;
import store.RemoteStore;

import styles.CalendarStyleable;

import sync.StoreContext;
import sync.SyncEngine;

import theme.ThemeUtils;

public class AppInfo {
  /**
   * Each field is an Object because the same slot holds different kinds of value, depending on
   * whether the themed constructor or buildInfo filled it.
   */
  public Object rangeFillPaint;
  public Object monthHeaderStyle;
  public Object dayStyle;
  public Object dividerStyle;
  public Object todayStyle;
  public Object selectedDayStyle;
  public Object yearStyle;
  public Object monthNameStyle;

  public AppInfo(Context context) {
    // Resolves materialCalendarStyle to a style resource and reads its attributes in
    // CalendarStyleable order. Each index below picks one entry, and 0 is the default resource id
    // for an unset attribute.
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeUtils.resolveThemeAttr(context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle).data, CalendarStyleable.styleables);
    this.rangeFillPaint = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(4, 0));
    this.monthHeaderStyle = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(2, 0));
    this.dayStyle = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(3, 0));
    this.dividerStyle = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(5, 0));
    // The colour at index 7 is read before the array is recycled and serves only as the default
    // colour of the Paint held in monthNameStyle.
    ColorStateList colorStateList = ThemeUtils.getColorStateList(context, obtainStyledAttributes, 7);
    this.todayStyle = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(9, 0));
    this.selectedDayStyle = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(8, 0));
    this.yearStyle = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(10, 0));
    Paint paint = new Paint();
    this.monthNameStyle = paint;
    paint.setColor(colorStateList.getDefaultColor());
    // Recycling must come last, since a TypedArray can't be read after it is returned.
    obtainStyledAttributes.recycle();
  }

  /**
   * Uses the no-arg constructor, so no theme lookup happens. Slots: rangeFillPaint=primaryId,
   * dayStyle=secondaryId, yearStyle=entries, dividerStyle=install id, todayStyle=package name,
   * selectedDayStyle=version code, monthHeaderStyle=version name, monthNameStyle=responseHandler.
   * Throws NameNotFoundException if the app's own package can't be looked up.
   */
  public static AppInfo buildInfo(Context context, AppConfig appConfig, String primaryId, String secondaryId, ArrayList entries, ResponseHandler responseHandler) throws PackageManager.NameNotFoundException {
    String packageName = context.getPackageName();
    String installId = appConfig.getInstallId();
    PackageManager packageManager = context.getPackageManager();
    int sdkInt = Build.VERSION.SDK_INT;
    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
    // API 28 and above uses getLongVersionCode, and older versions use the int versionCode field.
    // Either way the value is kept as a decimal string, so 42 becomes "42".
    String versionCode = sdkInt >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
    String versionName = packageInfo.versionName;
    // A package without a versionName yields null, so "0.0" is used to keep the slot a non-null
    // string.
    if (versionName == null) {
      versionName = "0.0";
    }
    AppInfo appInfo = new AppInfo();
    appInfo.rangeFillPaint = primaryId;
    appInfo.dayStyle = secondaryId;
    appInfo.yearStyle = entries;
    appInfo.dividerStyle = installId;
    appInfo.todayStyle = packageName;
    appInfo.selectedDayStyle = versionCode;
    appInfo.monthHeaderStyle = versionName;
    appInfo.monthNameStyle = responseHandler;
    return appInfo;
  }

  /**
   * Logs an event with action no_ads_fallback and the given flow, using the shared AdsComponent
   * instance and its configured ad unit id. AdsComponent.instance must be set before this is
   * called.
   */
  public static void reportNoAdsFallback(Context context, String str) {
    Bundle bundle = new Bundle();
    bundle.putString("action", "no_ads_fallback");
    bundle.putString("flow", str);
    AdsComponent adsComponent = AdsComponent.instance;
    AdManager adManager = adsComponent.adManager;
    AdManager.sendEvent(context, adsComponent.settings.unitId, bundle, new MultiHandler(adManager, 17));
  }

  public LocalStoreProvider createOnlineStore(StoreContext storeContext) {
    return null;
  }

  public RemoteStore createRemoteStore(StoreContext storeContext) {
    return null;
  }

  /**
   * Builds a Datastore linked to a new Binding and returns it typed as EnemyFactory.
   */
  public EnemyFactory createDatastore(StoreContext storeContext) {
    SettingsProvider settingsProvider = storeContext.config.settingsProvider;
    Datastore datastore = new Datastore();
    Binding binding = new Binding();
    // The datastore and its binding reference each other.
    binding.datastore = datastore;
    datastore.storeStatus = binding;
    return datastore;
  }

  /**
   * Casts the dayStyle slot to LocalStore and fails through EnemyFactory.requireNotNull with the
   * message if it is null. getPersistence (rangeFillPaint) and getSyncEngine (dividerStyle) follow
   * the same pattern.
   */
  public final LocalStore getLocalStore() {
    LocalStore localStore = (LocalStore) this.dayStyle;
    EnemyFactory.requireNotNull("localStore not initialized yet", localStore);
    return localStore;
  }

  public final EnemyFactory getPersistence() {
    EnemyFactory enemyFactory = (EnemyFactory) this.rangeFillPaint;
    EnemyFactory.requireNotNull("persistence not initialized yet", enemyFactory);
    return enemyFactory;
  }

  public final SyncEngine getSyncEngine() {
    SyncEngine syncEngine = (SyncEngine) this.dividerStyle;
    EnemyFactory.requireNotNull("syncEngine not initialized yet", syncEngine);
    return syncEngine;
  }

  /**
   * Leaves every slot null until buildInfo or a caller assigns them.
   */
  public AppInfo() {}
}

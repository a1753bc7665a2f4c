/*
 * Builds and dispatches ML Kit model-download log events. The constructor records the package name
 * and app version, then schedules two background tasks on MLTaskExecutor: one runs LoggerCallable,
 * the other fetches the SDK instance id. It also resolves an optional-module version once. The two
 * log methods fill a DownloadEventBuilder, stop at the first missing required field, and otherwise
 * hand the built event to the worker-thread executor. buildLogEvent assembles shared metadata; the
 * system language tags are cached in a static field used by every instance.
 */
package app.codec;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import logging.EventSink;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import g0.LocaleListWrapper;
import g0.PlatformLocales;
import x4.PendingValue;

import java.util.Arrays;
import java.util.HashMap;

public final class ModelDownloadLogger {
  public static final FixedMap OPTIONAL_MODULES =
      FixedMap.of(
          1,
          new Object[] {"optional-module-barcode", "com.google.android.gms.vision.barcode"},
          null);
  /**
   * Null until the first buildLogEvent call. It is read and written only while holding the
   * ModelDownloadLogger class lock.
   */
  public static ArrayFixedList cachedLocales;
  public final int optionalModuleVersion;
  public final String loggingType;
  public final String appVersion;
  public final app.encoders.EventListener eventLogger;
  public final String appPackageName;
  public final PendingValue instanceIdTask;
  public final PendingValue modelIdTask;
  public final SharedPrefManager sharedPrefManager;

  public ModelDownloadLogger(
      Context context, SharedPrefManager sharedPrefManager, app.encoders.EventListener eventLogger) {
    new HashMap();
    new HashMap();

    this.appPackageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.sharedPrefManager = sharedPrefManager;
    this.eventLogger = eventLogger;
    LoggerSetup.init();
    this.loggingType = "common";

    // this is handed to LoggerCallable before the constructor finishes, so fields assigned later
    // in the constructor may not yet be set when the task runs.
    this.modelIdTask =
        MLTaskExecutor.getInstance()
            .scheduleCallable(new LoggerCallable(this, 0));

    MLTaskExecutor instance = MLTaskExecutor.getInstance();
    // Fails with NullPointerException here, in the constructor, rather than later inside the
    // background task.
    sharedPrefManager.getClass();
    this.instanceIdTask =
        instance.scheduleCallable(new ModelIdCallable(sharedPrefManager, 0));

    FixedMap optionalModules = OPTIONAL_MODULES;
    // Evaluates to -1 when OPTIONAL_MODULES has no entry for loggingType. Otherwise the mapped
    // string is passed to n4.ModuleVersions.remoteVersion.
    this.optionalModuleVersion =
        optionalModules.containsKey(this.loggingType)
            ? n4.ModuleVersions.remoteVersion(
                context, (String) optionalModules.get(this.loggingType), false)
            : -1;
  }

  public final void logDownloadFailure(
      EventSink eventSink, RemoteModel remoteModel, int failureCode) {
    DownloadEventBuilder builder = DownloadEvent.builder();
    builder.success = false;
    // Bit 1 records that success has been set.
    builder.setFlags |= 1;
    ModelType modelType = remoteModel.getModelType();
    if (modelType != null) {
      builder.modelType = modelType;
      DownloadStatus status = DownloadStatus.FAILED;
      if (status != null) {
        builder.downloadStatus = status;
        ErrorCode code = ErrorCode.DOWNLOAD_FAILED;
        if (code != null) {
          builder.errorCode = code;
          builder.failureCode = failureCode;
          // Adds bit 4 alongside bit 1 to record that failureCode was supplied; logDownloadStatus
          // never sets this bit.
          builder.setFlags |= 4;
          DownloadEvent event = builder.build();
          // The event is built on the calling thread, but the actual logging runs later on the
          // worker executor, so this method returns before anything is sent.
          MLTaskExecutor.workerThreadExecutor()
              .execute(new l.DeferredTask(this, eventSink, event, remoteModel, 2));
        } else {
          // When a required field is missing, the null is reported and no event is dispatched.
          k0.NullReporter.report("Null errorCode");
        }
      } else {
        k0.NullReporter.report("Null downloadStatus");
      }
    } else {
      k0.NullReporter.report("Null modelType");
    }
  }

  /**
   * Checks modelType, then errorCode, then downloadStatus; only the first null among them is
   * reported. Unlike logDownloadFailure, it records no failureCode.
   */
  public final void logDownloadStatus(
      EventSink eventSink,
      RemoteModel remoteModel,
      ErrorCode errorCode,
      boolean success,
      ModelType modelType,
      DownloadStatus downloadStatus) {
    DownloadEventBuilder builder = DownloadEvent.builder();
    builder.success = success;
    builder.setFlags |= 1;
    if (modelType != null) {
      builder.modelType = modelType;
      if (errorCode != null) {
        builder.errorCode = errorCode;
        if (downloadStatus != null) {
          builder.downloadStatus = downloadStatus;
          DownloadEvent event = builder.build();
          MLTaskExecutor.workerThreadExecutor()
              .execute(new l.DeferredTask(this, eventSink, event, remoteModel, 2));
        } else {
          k0.NullReporter.report("Null downloadStatus");
        }
      } else {
        k0.NullReporter.report("Null errorCode");
      }
    } else {
      k0.NullReporter.report("Null modelType");
    }
  }

  public final LogEvent buildLogEvent(String remoteModel, String label) {
    LogEvent logEvent = new LogEvent();
    logEvent.packageName = this.appPackageName;
    logEvent.appVersion = this.appVersion;
    ArrayFixedList locales;
    // The system language tags are collected once and shared by all loggers.
    synchronized (ModelDownloadLogger.class) {
      locales = cachedLocales;
      // Only the first call reads the system locales. Later calls reuse that list, so locale
      // changes made afterwards do not appear in events.
      if (locales == null) {
        LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
        LocaleListWrapper wrapper = new LocaleListWrapper(new PlatformLocales(systemLocales));
        // Starts with 4 slots. Example: adding a fifth tag gives newCount 5, which exceeds length
        // 4, so the array grows through ArrayCapacity.newCapacity.
        Object[] tags = new Object[4];
        int index = 0;
        int count = 0;
        while (index < wrapper.platform.locales.size()) {
          String tag = CommonUtils.languageTagFromLocale(wrapper.platform.locales.get(index));
          // Throws NullPointerException if no language tag is returned for a locale.
          tag.getClass();
          int newCount = count + 1;
          int length = tags.length;
          if (length < newCount) {
            tags = Arrays.copyOf(tags, ArrayCapacity.newCapacity(length, newCount));
          }
          tags[count] = tag;
          index++;
          count = newCount;
        }
        // Only the first count slots become list elements; any unused capacity is ignored.
        locales = FixedList.ofArray(tags, count);
        cachedLocales = locales;
      }
    }
    logEvent.languages = locales;
    logEvent.enabled = Boolean.TRUE;
    logEvent.remoteModel = remoteModel;
    logEvent.label = label;
    // Uses the background task's result when it has one; otherwise it reads the id directly from
    // sharedPrefManager, so this method does not wait for the task.
    logEvent.instanceId =
        this.instanceIdTask.hasResult()
            ? (String) this.instanceIdTask.result()
            : this.sharedPrefManager.getMlSdkInstanceId();
    logEvent.eventVersion = 10;
    logEvent.optionalModuleVersion = this.optionalModuleVersion;
    return logEvent;
  }
}

/*
 * Runnable that performs one of three jobs, chosen by the kind its constructor sets, and reuses
 * the owner, argument, extra and text fields with different types for each job. Kind 0 finishes a
 * RequestEvent: it stores payload data, builds a RequestBuilder with locale, tag and region
 * values, and hands the event to the dispatcher's listener. Kind 1 asks the measurement service
 * client to bundle an AnalyticsEvent, or answers the callback with an empty byte array when the
 * availability check fails. Any other kind creates an event with origin "auto" through the event
 * factory and logs it.
 */
package app.model;

import app.collect.ImmutableList;
import app.collect.IndexedListIterator;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Arrays;
import java.util.Locale;

import availability.ServiceAvailability;
import clock.DefaultTimeSource;
import common.Checks;
import connector.ConnectorDefaults;
import connector.EventConnector;
import localecompat.ConfigurationLocales;
import localecompat.LocaleListWrapper;
import measurement.AnalyticsEvent;
import measurement.BundleDataTask;
import measurement.EventFactory;
import measurement.MeasurementClient;
import measurement.MeasurementUtils;
import measurement.ServiceClient;
import measurementapi.ResponseCallback;
import support.SharedHandle;

public final  class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; the constructors set only 0, 1 or 2, and any value other than 0
     * or 1 runs the last branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;
    public final String text;

    @Override
    public final void run() {
        int i = 0;
        switch (kind) {
            case (0) : {
                // These casts must match the first constructor, which puts the dispatcher in
                // argument and the event in owner.
                RequestDispatcher dispatcher = (RequestDispatcher) argument;
                RequestEvent event = (RequestEvent) owner;
                PayloadData payloadData = (PayloadData) extra;
                String str = text;
                dispatcher.getClass();
                RequestPayload payload = event.payload;
                // Payload data is attached before the snapshot is read, so the listener later sees
                // both on the same payload.
                payload.data = payloadData;
                RequestSnapshot snapshot = payload.snapshot;
                // Stays "NA" unless the snapshot exists and its tag is non-null and non-empty; for
                // example, a tag of "" keeps "NA".
                String str2 = "NA";
                if (snapshot != null) {
                    String str3 = snapshot.tag;
                    int flag = StringChecks.DEFAULT_FLAG;
                    boolean z = true;
                    if (str3 != null) {
                        if (!str3.isEmpty()) {
                            z = false;
                        }
                    }
                    if (!z) {
                        str2 = snapshot.tag;
                        Checks.checkNotNull(str2);
                    }
                }
                RequestBuilder builder = new RequestBuilder();
                builder.name = dispatcher.name;
                builder.label = dispatcher.label;
                ImmutableList locales;
                // The language tags of the system locales are collected once and cached.
                synchronized (RequestDispatcher.class) {
                    // Holding the class lock means only one runner builds the list while the cache
                    // is null; other runners reuse the stored value.
                    locales = RequestDispatcher.cachedLocales;
                    if (locales == null) {
                        LocaleListWrapper localeList = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                        // Starts with four slots; five locales cause one growth step.
                        Object[] tags = new Object[4];
                        int count = 0;
                        while (i < localeList.locales.size()) {
                            Locale locale = localeList.locales.get(i);
                            SharedHandle handle = ConnectorDefaults.HANDLE;
                            String tag = locale.toLanguageTag();
                            // getClass() throws NullPointerException if toLanguageTag returned
                            // null.
                            tag.getClass();
                            int next = count + 1;
                            int length = tags.length;
                            // Grows the array by half when it is full.
                            if (length < next) {
                                // For example, 4 slots grow to 4 + 2 + 1 = 7, and then to 7 + 3 +
                                // 1 = 11.
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < next) {
                                    int highestOneBit = Integer.highestOneBit(next - 1);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                // A negative length means the int addition overflowed, so the size
                                // is clamped to Integer.MAX_VALUE.
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = tag;
                            i++;
                            count = next;
                        }
                        IndexedListIterator emptyIterator = ImmutableList.emptyListIterator;
                        // With no locales the shared EMPTY list is used. Otherwise the array is
                        // wrapped together with count, because its length can exceed the number of
                        // tags.
                        locales = count == 0 ? ImmutableObjectArray.EMPTY : new ImmutableObjectArray(tags, count);
                        RequestDispatcher.cachedLocales = locales;
                    }
                }
                builder.locales = locales;
                builder.flagB = Boolean.TRUE;
                builder.tag = str2;
                builder.language = str;
                // An override region, when present, takes precedence over the value from
                // regionSource.
                builder.region = dispatcher.regionOverride.isPresent() ? (String) dispatcher.regionOverride.get() : dispatcher.regionSource.provide();
                // Masking with 0x7fffffff clears only the sign bit, so countA is 10.
                builder.countA = Integer.valueOf(10).intValue() & 0x7fffffff;
                builder.countB = dispatcher.countB;
                // The builder is attached before the listener runs, so onEvent receives the
                // completed event.
                event.builder = builder;
                dispatcher.listener.onEvent(event);
                return;
            }
            case (1) : {
                ServiceClient client = ((AppMeasurementDynamiteService) owner).a.getServiceClient();
                ResponseCallback callback = (ResponseCallback) argument;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) extra;
                String str5 = text;
                client.checkThread();
                client.checkInitialized();
                MeasurementUtils utils = client.host.getUtils();
                utils.getClass();
                // On a non-zero availability result, the callback still gets an answer in the form
                // of an empty byte array, and no bundling task is queued.
                if (ServiceAvailability.INSTANCE.checkAvailable(utils.host.context, 12451000) != 0) {
                    client.host.getLog().status.log("Not bundling data. Service unavailable or out of date");
                    client.host.getUtils().sendBytes(callback, new byte[0]);
                    return;
                }
                // Otherwise the bundling work is passed to runWithService as a BundleDataTask that
                // carries the client, event, text and callback.
                client.runWithService(new BundleDataTask(client, analyticsEvent, str5, callback));
                return;
            }
            default: {
                // The owner's client must be a MeasurementClient, or these casts throw
                // ClassCastException.
                EventFactory factory = ((MeasurementClient) ((EventConnector) owner).client).getEventFactory();
                String str6 = text;
                String str7 = (String) argument;
                Bundle bundle = (Bundle) extra;
                ((DefaultTimeSource) ((MeasurementClient) ((EventConnector) owner).client).getClock()).getClass();
                // text goes in as the first argument and the stored argument string as the second,
                // followed by the bundle, "auto" and the current time.
                AnalyticsEvent createdEvent = factory.createEvent(str6, str7, bundle, "auto", System.currentTimeMillis(), false);
                MeasurementClient measurementClient = (MeasurementClient) ((EventConnector) owner).client;
                // A null event from the factory throws here and never reaches logEvent.
                Checks.checkNotNull(createdEvent);
                measurementClient.logEvent(createdEvent, text);
                return;
            }
        }
    }

    /**
     * Kind 0: the dispatcher goes into argument and the event into owner, and run's first branch
     * casts them back the same way.
     */
    public TaskRunner(final RequestDispatcher dispatcher, final RequestEvent event, final PayloadData payloadData, final String str) {
        kind = 0;
        argument = dispatcher;
        owner = event;
        extra = payloadData;
        text = str;
    }

    /**
     * Kind 1: owner is the service whose client does the bundling, argument is the callback, and
     * extra is the event.
     */
    public TaskRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, ResponseCallback callback, AnalyticsEvent analyticsEvent, String str) {
        kind = 1;
        owner = appMeasurementDynamiteService;
        argument = callback;
        extra = analyticsEvent;
        text = str;
    }

    /**
     * Kind 2: argument is fixed to the constant "_err", which run passes to createEvent right
     * after text.
     */
    public TaskRunner(EventConnector connector, String str, Bundle bundle) {
        kind = 2;
        owner = connector;
        text = str;
        argument = "_err";
        extra = bundle;
    }

}

/*
 * Test helper: install() resets Picasso's static singleton by reflection. It then registers a new
 * instance whose request transformer logs each requested URI and whose downloader fails every
 * load.
 */
package com.bravalia.simplerangolinew;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes Picasso's singleton record, in order, the URL of each image the app asks it to load, and
 * reach no network.
 */
final class PicassoRecorder implements Picasso.RequestTransformer, Downloader {

    final List<String> urls = new ArrayList<>();

    static PicassoRecorder install() throws Exception {
        // setSingletonInstance refuses to replace an existing instance, so the private field is
        // cleared first; that lets each test install a fresh recorder.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        PicassoRecorder recorder = new PicassoRecorder();
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(recorder).downloader(recorder).build());
        return recorder;
    }

    @Override
    public Request transformRequest(Request request) {
        // The request is returned unchanged; only its URI is noted.
        urls.add(request.uri.toString());
        return request;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        // Every load fails, so no image request reaches the network.
        throw new IOException("no network in tests");
    }

    @Override
    public void shutdown() {
    }
}

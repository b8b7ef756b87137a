/*
 * Checks the network rules of the app's Dagger-built data layer directly, without screens, against
 * the backend replacement. Each test builds a fresh component and wraps its OkHttp client with one
 * more interceptor, which records each request into sent. Auth levels are tested with bare
 * requests that carry an auth-level header. Retrofit services are rebuilt on the recording client
 * so their requests are recorded too. first() takes a single result from the app's never-ending
 * streams while idling the main looper, as Android would run it.
 */
package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.model.result.McException;
import com.torvifen.mc.model.result.McResult;
import com.torvifen.mc.repository.mc.McAuthRepository;
import com.torvifen.mc.sources.network.mc.api.AuthApi;
import com.torvifen.mc.sources.network.mc.api.McProfileApi;
import com.torvifen.mc.sources.preferences.PreferencesSource;
import com.torvifen.mc.sources.settings.ISettingsSource;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.annotation.Annotation;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The rules the jobs rest on, in the data layer as Dagger builds it, against the backend replacement: the interceptor's auth
 * levels and its single token refresh on 401, the call adapter's errors and the query converter.
 */
public class NetworkRulesTest extends AppTest {
    private DaggerAppComponent component;
    private PreferencesSource preferences;
    /** The requests as they leave the app's client, after its interceptor. */
    private final List<Request> sent = new ArrayList<>();
    private OkHttpClient client;

    @Before
    public void buildComponent() {
        // A new component per test; the cast gives access to the generated provider fields read
        // below and in the tests.
        component = (DaggerAppComponent) DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
        preferences = component.preferencesSourceProvider.get();
        // Added last among the application interceptors, so it runs after the app's own and
        // records each request as they left it, then lets it proceed unchanged.
        client = component.provideCassaNovaOkHttpClientProvider.get().newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
    }

    @Test
    public void eachAuthLevelSendsItsCredentialsAndFailsLocallyWithoutThem() throws Exception {
        // With neither a device id nor a token stored, each level that needs one throws its
        // McException from inside the call. Nothing reaches the recorder, so sent stays empty.
        assertFails(McException.MissingIdAppCustomerDevice.class, "REGISTERED");
        assertFails(McException.MissingAccessToken.class, "LOGGED");
        assertFails(McException.MissingIdAppCustomerDevice.class, "REGISTERED_AND_LOGGED");
        assertEquals(0, sent.size());

        preferences.setIdAppCustomerDevice(41L);
        preferences.setAccessToken("token-41");
        // Requests 0 to 3 follow this level order. By the expected lists below, only the levels
        // including REGISTERED add the device id query, and REGISTERED alone sends no token.
        for (String level : Arrays.asList("ANONYMOUS", "REGISTERED", "LOGGED", "REGISTERED_AND_LOGGED")) call(level);
        assertEquals(Arrays.asList(null, "41", null, "41"), Arrays.asList(
                query(0), query(1), query(2), query(3)));
        assertEquals(Arrays.asList("token-41", null, "token-41", "token-41"), Arrays.asList(
                token(0), token(1), token(2), token(3)));
        ISettingsSource settings = component.settingsSourceProvider.get();
        // auth-level is an instruction to the interceptor and is removed; api-key and api-version
        // come from the settings and are added to every request.
        for (Request request : sent) {
            assertNull(request.header("auth-level"));
            assertEquals(settings.getApiKey(), request.header("api-key"));
            assertEquals(settings.getApiVersion(), request.header("api-version"));
        }
    }

    @Test
    public void loggedCallAnswered401RefreshesTheTokenOnceAndIsRetried() throws Exception {
        McAuthRepository auth = component.mcAuthRepositoryProvider.get();
        // A real device registration and login, so the stored token is one the backend issued;
        // expireTokens then makes the backend refuse it.
        success(first(auth.initApp()));
        success(first(auth.login("demo@shop.example", "demo1234")));
        String expired = preferences.getAccessToken();
        backend.expireTokens();

        success(first(api(McProfileApi.class).getCustomer()));
        // Exactly two recorded requests: the first with the expired token, then one retry with the
        // refreshed token now in preferences. The refresh request itself is not among them.
        assertEquals(2, sent.size());
        assertEquals(expired, sent.get(0).header("access-token"));
        assertNotEquals(expired, preferences.getAccessToken());
        assertEquals(preferences.getAccessToken(), sent.get(1).header("access-token"));
    }

    @Test
    public void callAdapterWrapsHttpAndIoErrors() throws Exception {
        // A device id the backend does not know, so the token request is refused with 400 and a
        // body whose message names the id.
        preferences.setIdAppCustomerDevice(987654321L);
        // The call adapter turns the HTTP error into McException.Http, which carries the status
        // code and the parsed error body, a Map here.
        McException.Http http = (McException.Http) error(api(AuthApi.class).getAccessToken("demo@shop.example", "demo1234", null, true));
        assertEquals(400, http.getCode());
        assertEquals("unknown device 987654321", ((Map<?, ?>) http.getError()).get("message"));

        int closedPort;
        // Binds a free port and closes the socket at once, leaving a port with nothing listening,
        // so the connection fails as an I/O error.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The app's Retrofit with only the base URL changed, so the same call adapter wraps the
        // failure.
        AuthApi unreachable = component.provideApiRetrofitProvider.get().newBuilder()
                .baseUrl("http://127.0.0.1:" + closedPort + "/").build().create(AuthApi.class);
        assertTrue(error(unreachable.getAccessToken("demo@shop.example", "demo1234", null, true)) instanceof McException.IOException);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void queryValuesAreJsonWithoutTheQuotesOfAString() throws Exception {
        // The app's query converter, taken straight from its factory for values of type Object.
        Converter<Object, String> converter = (Converter<Object, String>) component.gsonStringConverterFactoryProvider.get()
                .stringConverter(Object.class, new Annotation[0], component.provideApiRetrofitProvider.get());
        // Strings pass through as they are: no JSON quotes, no escaping of inner quotes, no
        // encoding of URL characters. Other values become JSON, so 42 gives "42" and a map of a
        // list gives its JSON object text.
        assertEquals("demo@shop.example", converter.convert("demo@shop.example"));
        assertEquals("say \"hi\"", converter.convert("say \"hi\""));
        assertEquals("https://shop.example/back?a=1&b=2", converter.convert("https://shop.example/back?a=1&b=2"));
        assertEquals("42", converter.convert(42));
        assertEquals("{\"id\":[7]}", converter.convert(Collections.singletonMap("id", Collections.singletonList(7))));
    }

    /**
     * Keeps the app's base URL, converters and call adapter, but uses the recording client so each
     * call lands in sent.
     */
    private <T> T api(Class<T> type) {
        Retrofit retrofit = component.provideApiRetrofitProvider.get();
        return retrofit.newBuilder().client(client).build().create(type);
    }

    private void call(String level) throws Exception {
        // Only the auth-level header is set, so every credential in the recorded request comes
        // from the interceptor. The response is closed unread.
        Request request = new Request.Builder().url(backend.baseUrl() + "images/logo.png").header("auth-level", level).build();
        client.newCall(request).execute().close();
    }

    /**
     * The exact class is compared, so a subclass fails the test. fail's AssertionError is an
     * Error, not an Exception, so it escapes the catch.
     */
    private void assertFails(Class<? extends McException> expected, String level) {
        try {
            call(level);
            fail(level + " was sent without its credentials");
        } catch (Exception e) {
            assertEquals(expected, e.getClass());
        }
    }

    private String query(int i) {
        // Null when the request carries no device id query parameter, as for ANONYMOUS and LOGGED
        // above.
        return sent.get(i).url().queryParameter("idAppCustomerDevice");
    }

    private String token(int i) {
        return sent.get(i).header("access-token");
    }

    private static void success(McResult<?> result) {
        // The error branch throws, so a failed result fails the test with the McException as its
        // cause.
        result.fold(e -> {
            throw new AssertionError(e);
        }, v -> v);
    }

    /** The first result, with the main looper idling meanwhile as on Android; the app's streams end in Room queries that never complete. */
    private static McResult<?> first(Observable<? extends McResult<?>> call) throws InterruptedException {
        AtomicReference<McResult<?>> first = new AtomicReference<>();
        // Subscribes on the io scheduler so this thread stays free to idle the main looper, where
        // the app may post work. compareAndSet keeps only the first result.
        Disposable subscription = call.subscribeOn(Schedulers.io()).subscribe(r -> first.compareAndSet(null, r));
        // 400 rounds with a 50 ms sleep each give the 20 second limit named in the error below.
        for (int i = 0; i < 400 && first.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Disposed because the stream never completes; without this, its subscription would
        // outlive the test.
        subscription.dispose();
        if (first.get() == null) throw new AssertionError("no result in 20 seconds");
        return first.get();
    }

    private static Throwable error(Observable<? extends McResult<?>> call) throws InterruptedException {
        // The opposite of success: returns the error of the first result and fails if that result
        // succeeded.
        return first(call).fold(e -> e, v -> {
            throw new AssertionError("succeeded: " + v);
        });
    }
}

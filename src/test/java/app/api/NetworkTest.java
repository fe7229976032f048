/*
 * Runs the app's presenters and ApiClient against the local recipe server that ScreenTestBase
 * starts before each test, and checks both what reaches the screen and what reaches the server.
 * Screen implements the four view interfaces and only records each callback; awaitAnswer pumps the
 * main looper until any of its fields is set. Because old values stay set, each test clears the
 * field of the previous answer before asking again. Two tests call ApiClient directly: one catches
 * the request headers on a throwaway HttpServer, and the other checks how encryptBody rewrites a
 * request.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.chubao.hi.R;
import com.lib.sheriff.constant.ApiConstant;
import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;
import com.solvetix.hl.MyApp;
import com.solvetix.hl.ScreenTestBase;
import com.solvetix.hl.bean.request.BeanFeedbackReq;
import com.solvetix.hl.bean.response.BeanClass;
import com.solvetix.hl.bean.response.BeanDetail;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.mvp.presenter.ActionPresenter;
import app.mvp.presenter.ClassListPresenter;
import app.mvp.presenter.DetailListPresenter;
import app.mvp.presenter.DetailPresenter;
import app.mvp.view.ActionView;
import app.mvp.view.ClassListView;
import app.mvp.view.DetailListView;
import app.mvp.view.DetailView;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends ScreenTestBase {
    private final Screen screen = new Screen();

    /** Records what the presenters hand to their screen. */
    static class Screen implements ClassListView, DetailListView, DetailView, ActionView {
        List<BeanClass> classes;
        List<BeanDetail> details;
        /**
         * Starts at -1 so that a type of 0, as a text search gives, is told apart from no answer.
         */
        int type = -1;
        BeanDetail detail;
        boolean success;
        Integer errorCode;

        public void showClassList(List<BeanClass> data) { classes = data; }
        public void showDetailList(List<BeanDetail> data, int type) { details = data; this.type = type; }
        public void showDetail(BeanDetail detail) { this.detail = detail; }
        public void showSuccess() { success = true; }
        public void showError(int code, String msg) { errorCode = code; }
    }

    private void awaitAnswer() throws InterruptedException {
        // Returns as soon as any field is set, so a value left from an earlier answer ends the
        // wait at once.
        await(() -> screen.classes != null || screen.details != null || screen.detail != null
                || screen.success || screen.errorCode != null);
    }

    @Test
    public void classTreeReachesTheScreenAndAnEmptyTreeIsError1000() throws Exception {
        ClassListPresenter presenter = new ClassListPresenter(new WorkerManager(), screen);
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).getClasses()).execute();
        awaitAnswer();
        // The counts come from the server's default data: four classes, the second with five
        // entries in its list.
        assertEquals(4, screen.classes.size());
        assertEquals(5, screen.classes.get(1).getList().size());

        server.stop();
        // Replaces the server with one serving empty lists; serveJson points the base URL at it,
        // and the request is built again afterwards.
        server = serveJson("{\"classes\": [], \"recipes\": []}");
        screen.classes = null;
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).getClasses()).execute();
        awaitAnswer();
        // An empty class tree is reported as error 1000, not as an empty list.
        assertEquals(Integer.valueOf(1000), screen.errorCode);
    }

    @Test
    public void classPagesArriveWithTheTypeThatAsked() throws Exception {
        DetailListPresenter presenter = new DetailListPresenter(new WorkerManager(), screen);
        presenter.loadByType(305, 2);
        awaitAnswer();
        assertEquals(305, screen.type);
        assertEquals(7, screen.details.size());
        screen.details = null;
        presenter.loadByType(999, 0);
        awaitAnswer();
        assertEquals(Integer.valueOf(1000), screen.errorCode);
    }

    @Test
    public void quickKeywordsLoadTheirClassesAndTextSearchesByName() throws Exception {
        DetailListPresenter presenter = new DetailListPresenter(new WorkerManager(), screen);
        // Each quick-search keyword string loads a fixed class (the first 18, the second 23, the
        // third 3), and that class id comes back as the type.
        int[] classes = {18, 23, 3};
        int[] keywords = {R.string.act_search_jf, R.string.act_search_yhsl, R.string.act_search_soushen};
        for (int i = 0; i < 3; i++) {
            screen.details = null;
            presenter.search(MyApp.appContext.getString(keywords[i]), 0);
            awaitAnswer();
            assertEquals(classes[i], screen.type);
        }
        screen.details = null;
        // Any other text is a name search, reported with type 0.
        presenter.search("蛋", 0);
        awaitAnswer();
        assertEquals(0, screen.type);
        assertEquals("番茄炒蛋", screen.details.get(0).getName());
    }

    @Test
    public void serverFailuresAndUnreachableServersGiveTheirCodes() throws Exception {
        DetailListPresenter presenter = new DetailListPresenter(new WorkerManager(), screen);
        // A keyword of only spaces is answered with code 400.
        presenter.search("  ", 0);
        awaitAnswer();
        assertEquals(Integer.valueOf(400), screen.errorCode);

        // With the server stopped the connection fails, which is reported as 2001.
        server.stop();
        screen.errorCode = null;
        presenter.loadByType(305, 0);
        awaitAnswer();
        assertEquals(Integer.valueOf(2001), screen.errorCode);
    }

    @Test
    public void detailArrivesWholeAndAnUnknownIdIsTheServersError() throws Exception {
        DetailPresenter presenter = new DetailPresenter(new WorkerManager(), screen);
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).getRecipeDetail(9)).execute();
        awaitAnswer();
        assertEquals("山药排骨汤", screen.detail.getName());
        assertEquals(3, screen.detail.getMaterial().size());
        assertEquals(2, screen.detail.getProcess().size());
        screen.detail = null;
        // An id the data lacks comes back as the server's 404, passed on as the error code.
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).getRecipeDetail(999)).execute();
        awaitAnswer();
        assertEquals(Integer.valueOf(404), screen.errorCode);
    }

    @Test
    public void feedbackIsKeptAndEmptyContentRefused() throws Exception {
        ActionPresenter presenter = new ActionPresenter(new WorkerManager(), screen);
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).submitFeedback(new BeanFeedbackReq("好用", "qq123"))).execute();
        awaitAnswer();
        assertTrue(screen.success);
        // The server keeps each accepted feedback body as a JSON object, so the account field can
        // be read back.
        assertEquals("qq123", server.feedback.get(0).get("account").getAsString());
        screen.success = false;
        // Blank content with an empty account is refused with 400.
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).submitFeedback(new BeanFeedbackReq(" ", ""))).execute();
        awaitAnswer();
        assertEquals(Integer.valueOf(400), screen.errorCode);
    }

    @Test
    public void headersReachTheServer() throws Exception {
        Headers[] seen = new Headers[1];
        // Port 0 gives a free loopback port; the handler keeps the headers and answers 500 with no
        // body (length -1).
        HttpServer probe = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        probe.createContext("/", exchange -> {
            seen[0] = exchange.getRequestHeaders();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        probe.start();
        System.setProperty("recipes.baseUrl", "http://127.0.0.1:" + probe.getAddress().getPort());
        // execute runs synchronously, so the headers are caught before the probe stops.
        ApiClient.create(RecipeApi.class).getClasses().execute();
        probe.stop(0);
        assertEquals("com.chubao.hi", seen[0].getFirst("PACKAGE"));
        // The token is the android_id that ScreenTestBase sets before each test.
        assertEquals("device-1", seen[0].getFirst("TOKEN"));
        assertEquals("1.0.0", seen[0].getFirst("VERSION"));
    }

    @Test
    public void encryptBodyPostsEncryptedJsonAndLeavesBodilessRequests() throws Exception {
        Request get = new Request.Builder().url("http://127.0.0.1/api/recipe/class").build();
        // A request without a body comes back as the very same object.
        assertSame(get, ApiClient.encryptBody(get));

        Request put = new Request.Builder().url("http://127.0.0.1/api/browser/feedback")
                .put(RequestBody.create(MediaType.parse("application/json"), "{\"content\":\"汤\"}")).build();
        // A PUT with a JSON body becomes a POST whose body is the JSON encrypted with AES under
        // ApiConstant.AES_KEY and then Base64-encoded; the test undoes both steps to get the JSON
        // back.
        Request sent = ApiClient.encryptBody(put);
        assertEquals("POST", sent.method());
        Buffer buffer = new Buffer();
        assertNotNull(sent.body());
        sent.body().writeTo(buffer);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ApiConstant.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("{\"content\":\"汤\"}", new String(cipher.doFinal(Base64.getDecoder().decode(buffer.readUtf8())), StandardCharsets.UTF_8));
    }
}

/*
 * Tests QrCodeParser as built through QrParserFactory over the app's serializer. A full JSON
 * configuration must parse into a GetConfigData holding its addresses, uuid, name, description,
 * pins and standalone flag. The other texts must fail, and every failure must arrive as an error
 * on the returned Single with no value emitted.
 */
package relay54.android.domain_qr_parser;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay54.android.di.SerializerFactory;
import relay54.android.domain_qr_parser.model.Pin;

/** QrCodeParser, built as the app builds it: what the scanner stores, and which texts it turns away. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeParserTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own parser.
     */
    private final QrCodeParser parser = QrParserFactory.create(SerializerFactory.create()).get();

    private void assertFails(String text) {
        // Requires an error signal with no emitted value; if parseQr itself threw, the test would
        // fail at this call instead.
        parser.parseQr(text).test().assertNoValues().assertError(Throwable.class);
    }

    @Test
    public void aConfigurationTextParsesIntoItsOfficeAndPins() {
        GetConfigResult result = parser.parseQr("{\"address\":[\"http://127.0.0.1:8080\",\"http://127.0.0.1:8081\"],\"biom_uuid\":\"b-1\","
                + "\"name\":\"Office A\",\"description\":\"Floor 2\",\"pins\":[{\"number\":1,\"interrupt\":3,\"description\":\"Front\"},"
                + "{\"number\":2,\"interrupt\":5,\"description\":\"Back\"}],\"standalone\":true}").blockingGet();
        assertEquals(new GetConfigResult.GetConfigData(Arrays.asList("http://127.0.0.1:8080", "http://127.0.0.1:8081"), "b-1", "Office A",
                "Floor 2", Arrays.asList(new Pin(1, 3, "Front"), new Pin(2, 5, "Back")), true), result);
    }

    @Test
    public void aTextLackingARequiredFieldFails() {
        assertFails("{\"address\":[\"http://127.0.0.1:8080\"],\"biom_uuid\":\"b-1\",\"description\":\"Floor 2\","
                + "\"pins\":[{\"number\":1,\"interrupt\":3,\"description\":\"Front\"}]}");
        // Here the name is present, but pins is an empty array and standalone is absent.
        assertFails("{\"address\":[\"http://127.0.0.1:8080\"],\"biom_uuid\":\"b-1\",\"name\":\"Office A\",\"description\":\"Floor 2\",\"pins\":[]}");
        assertFails("{\"url\":\"https://example.com\"}");
    }

    @Test
    public void aWebLinkFailsInsideTheSingleInsteadOfThrowing() {
        // This text is not JSON at all, and the failure must still come through onError rather
        // than as an exception from parseQr.
        assertFails("https://example.com/office?id=1");
    }
}

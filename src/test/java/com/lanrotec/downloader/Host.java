/*
 * Test base class whose JUnit class hooks start a StubServer on port 8089 over a fresh temp
 * directory before a subclass's tests, and stop it afterwards. serve writes a test's JSON into
 * that directory as name.json. idleUntil advances Robolectric's main looper until a condition
 * holds. The server and directory are static and shared by all tests in a class, so files written
 * by one test stay for the next.
 */
package com.lanrotec.downloader;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The host's part in tests: the server's stand-in on data that a test writes (started for each
 * test class that extends Host), and the main looper run until what a test waits for has happened.
 */
public class Host {
    public static StubServer server;
    private static File dataDir;

    @BeforeClass
    public static void startServer() throws IOException {
        dataDir = Files.createTempDirectory("server-data").toFile();
        server = new StubServer(8089, dataDir);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Serves json at the server's path name; null makes the path answer 404. */
    public static void serve(String name, String json) throws IOException {
        File file = new File(dataDir, name + ".json");
        if (json == null) {
            // Deleting a file that is already absent just returns false, so null can be served
            // again without error.
            file.delete();
        } else {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper, its clock going on 100 ms a step, until done holds. */
    public static void idleUntil(BooleanSupplier done) {
        // 500 steps of 100 ms give up to 50 s of looper time, plus at least 5 s of real sleep,
        // before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // idleFor only moves the looper's clock. The short real sleep lets background
                // threads, such as HTTP calls to StubServer, make progress between steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}

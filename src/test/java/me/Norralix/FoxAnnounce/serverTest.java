/*
 * Each test gets its own temporary folder. start builds a new Server there, loads the plug-in, and
 * joins three players with different permissions. run feeds console lines and returns what they
 * printed. file and edit address the plug-in's data folder, so edit needs an earlier start that
 * created the files.
 */
package me.Norralix.FoxAnnounce;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

// Starts the server in a temporary folder with this plugin from the class path, as it loads a jar.
abstract class serverTest {
    @TempDir
    File root;
    Server server;

    String start(String... lines) throws Exception {
        // A new Server also replaces the static Bukkit.server, so the plug-in's getServer sees
        // this one.
        server = new Server();
        server.load(getClass().getClassLoader(), new File(root, "plugins"));
        // The output of these joins is discarded, so the result covers only the caller's lines.
        run("join PlayerA foxannounce.recieve.advancements foxannounce.recieve.deaths", "join PlayerB", "join PlayerC foxannounce.admin");
        return run(lines);
    }

    //returns what the lines printed
    String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Players and the console print to System.out, so swapping it captures their messages;
        // finally restores it even when a line throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            for(String line : lines) {
                server.run(line);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    Path file(String name) {
        return root.toPath().resolve("plugins/FoxAnnounce/" + name);
    }

    void edit(String name, String from, String to) throws Exception {
        Files.writeString(file(name), Files.readString(file(name)).replace(from, to));
    }
}

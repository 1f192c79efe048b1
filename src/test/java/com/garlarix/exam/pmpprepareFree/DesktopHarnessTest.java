/*
 * Runs the compiled Test class as a separate Java process whose working directory is a fresh
 * temporary folder, then checks its printed output line by line.
 */
package com.garlarix.exam.pmpprepareFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** Test.main run as a desktop program, beside a C:/android/exam/assets link. */
public class DesktopHarnessTest {

	@Test
	public void printsDemoSet4WithCorrectOptions() throws Exception {
		Path dir = Files.createTempDirectory("harness");
		Files.createDirectories(dir.resolve("C:/android/exam"));
		// The link points at the project's src/main/assets, so the child process reads the real
		// question files.
		Files.createSymbolicLink(dir.resolve("C:/android/exam/assets"), Paths.get("src/main/assets").toAbsolutePath());
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				new File("target/classes").getAbsolutePath(), "com.garlarix.exam.pmpprepareFree.Test")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		// The output is passed as the message, so it is shown whenever the exit code or a later
		// check fails.
		assertEquals(out, 0, p.waitFor());
		assertTrue(out, out.contains("A risk has a 20% chance of costing 5000. What is its EMV? 2\n"));
		assertTrue(out, out.contains("Which process handles all change requests? 1\n"));
		assertTrue(out, out.contains("What is the SPI when EV is 600 and PV is 500? 4\n"));
		// Exactly five lines. split drops trailing empty strings, so a final newline does not add
		// one.
		assertEquals(out, 5, out.split("\n").length);
	}
}

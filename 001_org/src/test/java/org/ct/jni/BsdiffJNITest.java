/*
 * Checks that BsdiffJNI.bsdiff writes a patch from an old file to a new one and that bspatch
 * rebuilds the new file byte for byte from it. Each call returns the output path on success, and
 * bsdiff returns null when the old file is missing.
 */
package org.ct.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BsdiffJNITest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void patchRebuildsTheNewFile() throws Exception {
		byte[] oldBytes = new byte[8192];
		// A fixed seed makes the 8192 old bytes the same on every run.
		new Random(1).nextBytes(oldBytes);
		byte[] newBytes = oldBytes.clone();
		// XOR with 0x5a changes the byte at 100, 800, and every 700 after up to 7800, so twelve
		// scattered bytes differ.
		for (int i = 100; i < newBytes.length; i += 700) {
			newBytes[i] ^= 0x5a;
		}
		File oldFile = folder.newFile("old.apk");
		File newFile = folder.newFile("new.apk");
		Files.write(oldFile.toPath(), oldBytes);
		Files.write(newFile.toPath(), newBytes);
		String patch = new File(folder.getRoot(), "apk.patch").getPath();
		String rebuilt = new File(folder.getRoot(), "rebuilt.apk").getPath();

		// Success is signalled by getting back the output path that was passed in.
		assertEquals(patch, BsdiffJNI.bsdiff(oldFile.getPath(), newFile.getPath(), patch));
		assertEquals(rebuilt, BsdiffJNI.bspatch(oldFile.getPath(), patch, rebuilt));
		assertArrayEquals(newBytes, Files.readAllBytes(new File(rebuilt).toPath()));
	}

	@Test
	public void missingOldFileGivesNull() throws Exception {
		File newFile = folder.newFile("new.apk");
		Files.write(newFile.toPath(), new byte[] { 1, 2, 3 });
		String missing = new File(folder.getRoot(), "missing.apk").getPath();

		// A missing old file makes bsdiff return null instead of a path.
		assertNull(BsdiffJNI.bsdiff(missing, newFile.getPath(), new File(folder.getRoot(), "p").getPath()));
	}
}

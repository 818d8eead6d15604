/*
 * Runs entirely in the static initializer when the class is initialized. It sets DEFAULT_VARIANT
 * to 0 and builds four digest engines on the shared DigestAlgorithm.ANY. Three of the engines get
 * a word array first. Each engine is registered with ComposeUtils under its own size, the
 * constraints are checked, and the engine is reset. Between these steps a map is filled from
 * twelve digest names to factory objects, and each of the six factory classes is used twice, once
 * with 10 and once with 11.
 */
package app.digest;

import app.compose.util.ComposeUtils;
import app.config2.ApiFactory;
import app.config2.ConfigFactory;
import app.health.network.HealthHttpStack;
import app.health.network.NetworkFactory;
import app.messages.MessageHelper;
import app.notification.sync.NotificationSyncer;

import crypto.DigestAlgorithm;
import crypto.DigestUtil;

import digests.DigestEngineA;
import digests.DigestEngineB;
import digests.DigestEngineC;
import digests.DigestEngineD;
import digests.DigestVariant;
import digests.DigestVariantXof;

import java.util.HashMap;

public abstract class DigestRegistry {

	public static final int DEFAULT_VARIANT;

	/* The name-to-factory map is local and is not kept after initialization. */
	static {
		DEFAULT_VARIANT = 0;
		HashMap map = new HashMap<>();
		DigestAlgorithm algorithm = DigestAlgorithm.ANY;
		DigestEngineA engineA = new DigestEngineA(algorithm);
		// The array is set before the engine is registered and reset; engine D below gets no array
		// here.
		engineA.words = new int[16];
		ComposeUtils.registerDigest(64, engineA);
		// Runs once after each of the four registrations, before that engine's reset.
		DigestUtil.checkConstraints();
		engineA.reset();
		map.put("MD5", new ApiFactory(10));
		DigestEngineB engineB = new DigestEngineB(algorithm);
		engineB.words = new int[80];
		ComposeUtils.registerDigest(128, engineB);
		DigestUtil.checkConstraints();
		engineB.reset();
		map.put("SHA-1", new ConfigFactory(10));
		DigestEngineC engineC = new DigestEngineC(algorithm);
		engineC.words = new int[64];
		ComposeUtils.registerDigest(192, engineC);
		DigestUtil.checkConstraints();
		engineC.reset();
		map.put("SHA-224", new NotificationSyncer(10));
		new DigestEngineC();
		map.put("SHA-256", new MessageHelper(11));
		DigestEngineD engineD = new DigestEngineD(algorithm);
		ComposeUtils.registerDigest(256, engineD);
		DigestUtil.checkConstraints();
		engineD.reset();
		map.put("SHA-384", new NetworkFactory(11));
		new DigestEngineD();
		map.put("SHA-512", new HealthHttpStack(11));
		// These keys come from name() on variant objects; if one equals a key already put,
		// HashMap.put replaces that entry, so the later line wins.
		map.put(new DigestVariant(224).name(), new ApiFactory(11));
		map.put(new DigestVariant(256).name(), new ConfigFactory(11));
		map.put(new DigestVariant(384).name(), new NotificationSyncer(11));
		map.put(new DigestVariant(512).name(), new MessageHelper(10));
		map.put(new DigestVariantXof(128).name(), new NetworkFactory(10));
		map.put(new DigestVariantXof(256).name(), new HealthHttpStack(10));
	}
}

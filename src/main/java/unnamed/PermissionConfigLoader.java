/*
 * Loads a JSON permission config on a pool thread. It prefers the file in the permission directory
 * when READ_EXTERNAL_STORAGE is granted and the file is readable, and otherwise falls back to the
 * bundled asset of the same name. Gson parses it, and the first match item whose feature
 * conditions all hold on this device supplies two permission ID lists. The consumer gets them
 * through MainThreadRunner inside an Optional. It gets an empty Optional when nothing matches,
 * nothing can be read, or any exception is thrown.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.google.gson.Gson;
import com.test.rommatch.entity.FeatureItem;
import com.test.rommatch.entity.MatchItem;
import com.test.rommatch.entity.PermissionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionConfigLoader {

	/**
	 * Loads the Permission Configuration
	 * @param context The Context of the App
	 * @param consumer The result consumer
	 */
	public static void loadPermissionConfig(final Context context, final Consumer<Optional<Map<String, List<Integer>>>> consumer) {
		// Runs on AsyncTask's shared pool so that the file and asset I/O stay off the calling
		// thread; every result is posted rather than delivered inline.
		AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {

			InputStream inputStream = null;
			try {

				if (AutoPermissionRepository.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context)) {
					File config = new File(DeviceUtils.getPermissionDirPathDefault(), "necessary_permission_config.json");
					if (config.exists() && config.canRead()) {
						inputStream = new FileInputStream(config);
					}
				}

				/*
				 * If the inputStream is null, we try to access the file by the default access
				 */
				if (inputStream == null) {
					final AssetManager assets = context.getAssets();
					if (assets != null) {
						inputStream = assets.open("necessary_permission_config.json");
					}
				}

				/*
				 * Nothing to read: report an empty result
				 */
				if (inputStream == null && consumer != null) {
					MainThreadRunner.post(() -> consumer.accept(Optional.empty()));
					return;
				}

				final InputStreamReader reader = new InputStreamReader(inputStream);

				final Gson gson = new Gson();
				final PermissionConfig permissionConfig = gson.fromJson(reader, PermissionConfig.class);
				if (permissionConfig != null) {
					final List<MatchItem> matchItems = permissionConfig.getMatch_items();
					for (final MatchItem matchItem : matchItems) {
						// Items are tried in file order, and the first match returns at once, so
						// later items are never consulted.
						if (matchesItem(matchItem)) {

							final Map<String, List<Integer>> permissions = new HashMap<>();
							// The keys are fixed: permission holds getPermissions and
							// allpermission holds getAllpermissions.
							permissions.put("permission", matchItem.getPermissions());
							permissions.put("allpermission", matchItem.getAllpermissions());

							if (consumer != null) {
								MainThreadRunner.post(() -> consumer.accept(Optional.ofNullable(permissions)));
							}

							return;

						}
					}
				}

				if (consumer != null) {
					MainThreadRunner.post(() -> consumer.accept(Optional.empty()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				if (consumer != null) {
					MainThreadRunner.post(() -> consumer.accept(Optional.empty()));
				}
			} finally {
				// Runs on every exit path, including the early returns, so any opened stream is
				// released.
				JsonUtils2.closeQuietly(inputStream);
			}

		});
	}

	/**
	 * A null item, an empty feature list, and keys other than SDK_INT, rom and ro.product.model
	 * all count as matching; any recognised feature that fails rejects the item.
	 */
	private static boolean matchesItem(final MatchItem matchItem) {
		if (matchItem != null) {
			for (final FeatureItem feature : matchItem.getFeature_items()) {
				switch (feature.getKey()) {
					case "SDK_INT":
						if (!checkSdkInt(feature)) {
							return false;
						}
						break;
					case "rom":
						if (!checkRom(feature)) {
							return false;
						}
						break;
					case "ro.product.model":
						if (!checkProductModel(feature)) {
							return false;
						}
						break;
				}
			}
		}
		return true;
	}

	private static boolean checkProductModel(final FeatureItem feature) {
		final String key = feature.getKey();
		final String value = feature.getValue();
		final String condition = feature.getCondition();

		final String productModel = com.blankj.utilcode.util.DeviceUtils.getModel();

		// equals and ne compare the whole model string. contains splits value on commas without
		// trimming and needs an exact element, so "A1,B2" matches model B2 but not B. Any other
		// condition fails.
		switch (condition) {
			case "equals":
				return TextUtils.equals(value, productModel);
			case "contains":
				final String[] strings = value.split(",");
				if (strings != null) {
					final List<String> productModels =
							Arrays.asList(strings);
					if (productModels != null) {
						return productModels.contains(productModel);
					}
					return false;
				}
				break;
			case "ne":
				return !TextUtils.equals(value, productModel);
			default:
		}

		return false;
	}

	private static boolean checkRom(final FeatureItem feature) {
		final String key = feature.getKey();
		final String value = feature.getValue();
		final String condition = feature.getCondition();

		// equals and ne ask TaskFrontUtil.isRom about value; contains succeeds if any
		// comma-separated entry is reported as the ROM; unknown conditions fail.
		switch (condition) {
			case "equals":
				return TaskFrontUtil.isRom(value);
			case "contains":
				final String[] strings = value.split(",");
				if (strings != null) {
					final List<String> roms = Arrays.asList(strings);
					if (roms != null) {
						for (final String rom : roms) {
							if (TaskFrontUtil.isRom(rom)) {
								return true;
							}
						}
					}
				}
				break;
			case "ne":
				return !TaskFrontUtil.isRom(value);
			default:
		}

		return false;
	}

	private static boolean checkSdkInt(final FeatureItem feature) {
		final String key = feature.getKey();
		final String value = feature.getValue();
		final String condition = feature.getCondition();
		final int sdk = com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode();

		// Numeric conditions use Integer.valueOf, so a non-numeric value throws
		// NumberFormatException, which the loader's catch turns into an empty result. equals and
		// contains compare strings, so "28,29" with SDK 29 passes contains.
		switch (condition) {
			case "greater":
				return sdk > Integer.valueOf(value);
			case "less":
				return sdk < Integer.valueOf(value);
			case "equals":
				return TextUtils.equals(value, String.valueOf(sdk));
			case "ne":
				return sdk != Integer.valueOf(value);
			case "le":
				return sdk <= Integer.valueOf(value);
			case "ge":
				return sdk >= Integer.valueOf(value);
			case "contains":
				final String[] strings = value.split(",");
				if (strings != null) {
					final List<String> versions = Arrays.asList(strings);
					if (versions != null) {
						return versions.contains(String.valueOf(sdk));
					}
					return false;
				}
				break;

			default:
		}

		return false;
	}
}

// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * The values of a YAML file.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Options options = new Options();

	private FileConfiguration(Map<String, Object> values) {
		this.values = values == null ? new LinkedHashMap<>() : values;
	}

	/**
	 * A missing or empty file gives no values.
	 */
	public static FileConfiguration load(File file) {
		if (!file.exists()) {
			return new FileConfiguration(null);
		}
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return new FileConfiguration(new Yaml().load(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Options options() {
		return options;
	}

	/**
	 * Writes the values as YAML, creating the folder first; no values give an empty file.
	 */
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			if (!values.isEmpty()) {
				new Yaml().dump(values, writer);
			}
		}
	}

	public static class Options {
		/**
		 * No plugin here ships a default config.yml, so there are no defaults to copy.
		 */
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}

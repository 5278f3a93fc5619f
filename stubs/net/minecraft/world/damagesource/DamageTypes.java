// Stand-in for the host's DamageTypes: only what the mod uses.
// Loading it fills the damage type registry: the vanilla types named here, then every data/<ns>/damage_type/<id>.json
// on the classpath (as the host loads them from data packs).
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.StandInResources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268631_ = register("in_fire", "inFire");
	public static final ResourceKey<DamageType> f_268468_ = register("on_fire", "onFire");
	public static final ResourceKey<DamageType> f_268722_ = register("drown", "drown");
	public static final ResourceKey<DamageType> f_268441_ = register("starve", "starve");
	public static final ResourceKey<DamageType> f_268724_ = register("out_of_world", "outOfWorld");
	public static final ResourceKey<DamageType> f_268433_ = register("generic", "generic");
	public static final ResourceKey<DamageType> f_268515_ = register("magic", "magic");
	public static final ResourceKey<DamageType> f_268493_ = register("wither", "wither");
	public static final ResourceKey<DamageType> f_268739_ = register("arrow", "arrow");
	public static final ResourceKey<DamageType> f_268565_ = register("explosion", "explosion");
	public static final ResourceKey<DamageType> f_286979_ = register("generic_kill", "genericKill");

	static {
		Pattern file = Pattern.compile("data/([^/]+)/damage_type/(.+)\\.json");
		for (String path : StandInResources.list("data/")) {
			Matcher m = file.matcher(path);
			if (!m.matches())
				continue;
			try (InputStream in = DamageTypes.class.getClassLoader().getResourceAsStream(path)) {
				// Only message_id is read and the rest of the file goes unchecked, whereas the
				// host's codec also requires scaling and exhaustion and rejects a file that lacks
				// them.
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				MappedRegistry.standInByKey(Registries.f_268580_).register(new ResourceLocation(m.group(1), m.group(2)),
						new DamageType(json.get("message_id").getAsString()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private static ResourceKey<DamageType> register(String id, String msgId) {
		ResourceLocation name = new ResourceLocation(id);
		MappedRegistry.standInByKey(Registries.f_268580_).register(name, new DamageType(msgId));
		return ResourceKey.m_135785_(Registries.f_268580_, name);
	}
}

// Stand-in for the host's mezz.jei.api.JeiPlugin (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks a class JEI constructs and calls as a plugin.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {
}

package net.velvelio.more_potion_effects.api;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;

public class ConfigHelper {
	/**
	 * Evaluates a config formula with the given variables, passed as name, value, name, value...
	 * A formula that cannot be evaluated is logged and gives 0.
	 */
	public static double evaluate(String formula, Object... nameValuePairs) {
		try {
			ExpressionBuilder builder = new ExpressionBuilder(formula);
			for (int i = 0; i + 1 < nameValuePairs.length; i += 2)
				builder.variable((String) nameValuePairs[i]);
			var expression = builder.build();
			for (int i = 0; i + 1 < nameValuePairs.length; i += 2)
				expression.setVariable((String) nameValuePairs[i], ((Number) nameValuePairs[i + 1]).doubleValue());
			return expression.evaluate();
		} catch (Exception e) {
			MorePotionEffectsMod.LOGGER.error("Invalid formula: {}", formula, e);
			return 0;
		}
	}
}

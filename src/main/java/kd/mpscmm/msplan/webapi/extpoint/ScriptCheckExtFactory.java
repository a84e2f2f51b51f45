/*
 * Discovers script-check plugins once through ServiceLoader and indexes them by the error type
 * each reports.
 */
package kd.mpscmm.msplan.webapi.extpoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class ScriptCheckExtFactory {
	private static Map<String, IScriptCheckExtPlugin> serviceMap = new HashMap<>();

	static {
		// If two plugins report the same type, the one loaded later overwrites the earlier one.
		for (IScriptCheckExtPlugin plugin : ServiceLoader.load(IScriptCheckExtPlugin.class)) {
			serviceMap.put(plugin.getSQLErrorType(), plugin);
		}
	}

	public static IScriptCheckExtPlugin getScriptCheckExtPlugin(String sqlErrorType) {

		// Returns null when no plugin is registered for the given type.
		return serviceMap.get(sqlErrorType);
	}
	
	
	public static List<IScriptCheckExtPlugin> getAllScriptCheckExtPlugin(){
		// Returns a new list, so callers can modify it without affecting the registry; its order
		// follows the HashMap and is unspecified.
		return new ArrayList<>(serviceMap.values());
	}
	
}

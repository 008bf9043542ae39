package com.quicksdk.apiadapter.miaolewan;

import com.quicksdk.entity.GameRoleInfo;

import java.util.function.Function;

/**
 * Keeps the last role the game gave, so that a pay that comes without a role uses the role set
 * before. Each getter gives that role's value, or "" where there is no role or no value.
 */
public class CheckGameRoleInfo {

	/**
	 * The role is static and nothing clears it. A role set by one caller or test therefore stays
	 * for every later pay.
	 */
	private static GameRoleInfo roleInfo;

	/** A null role leaves the one set before in place. */
	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		if (gameRoleInfo != null) {
			roleInfo = gameRoleInfo;
		}
	}

	private static String valueOf(Function<GameRoleInfo, String> getter) {
		// A role whose field is null reads as "", the same as having no role.
		String value = roleInfo == null ? null : getter.apply(roleInfo);
		return value == null ? "" : value;
	}

	public static String getGameRoleID() {
		return valueOf(GameRoleInfo::getGameRoleID);
	}

	public static String getGameRoleName() {
		return valueOf(GameRoleInfo::getGameRoleName);
	}

	public static String getGameRoleLevel() {
		return valueOf(GameRoleInfo::getGameRoleLevel);
	}

	public static String getGameBalance() {
		return valueOf(GameRoleInfo::getGameBalance);
	}

	public static String getServerID() {
		return valueOf(GameRoleInfo::getServerID);
	}

	public static String getServerName() {
		return valueOf(GameRoleInfo::getServerName);
	}

	public static String getVipLevel() {
		return valueOf(GameRoleInfo::getVipLevel);
	}
}

/*
 * Defines the SQL script error categories, each pairing a string code from "0" to "9" with a
 * multi-language display-text bridge. Callers turn a stored code back into a category with
 * getByValue. Any code that matches no constant resolves to EMPTY instead of null.
 */
package kd.mpscmm.msplan.webapi.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.mpscmm.common.enums.MultiLangEnumBridge;

/**
 * SQL错误类型枚举
 */
public enum SQLErrorTypeEnum {
	/**
	 * 空
	 */
	EMPTY(
			"0", new MultiLangEnumBridge("空", "SQLErrorTypeEnum_0", "mpscmm-msplan-webapi")
	),
	/**
	 * 缺表/缺主键/缺字段
	 */
	TABLE_MISS_ERROR("1",new MultiLangEnumBridge("缺表/缺主键/缺字段", "SQLErrorTypeEnum_1", "mpscmm-msplan-webapi")
	),
	/**
	 * 数据表未绑定元数据
	 */
	TABLE_NOT_BOUND_META("2",new MultiLangEnumBridge("数据表未绑定元数据", "SQLErrorTypeEnum_2", "mpscmm-msplan-webapi")
	),
	/**
	 * 元数据数据表字段类型不一致
	 */
	FIELD_TYPE_INCONSISTENT("3",new MultiLangEnumBridge("元数据数据表字段类型不一致", "SQLErrorTypeEnum_3", "mpscmm-msplan-webapi")),
	/**
	 * 元数据数据表所属应用不一致
	 */
	APPLICATION_INCONSISTENT("4",new MultiLangEnumBridge("元数据数据表所属应用不一致", "SQLErrorTypeEnum_4", "mpscmm-msplan-webapi")
	),
	/**
	 * SQL句末缺分号/脚本异常
	 */
	SQL_EXCEPTION("5",new MultiLangEnumBridge("SQL句末缺分号/脚本异常", "SQLErrorTypeEnum_5", "mpscmm-msplan-webapi")),
	/**
	 * 脚本文件编码格式错误
	 */
	SQL_FILE_ENCODING_ERROR("6",new MultiLangEnumBridge("脚本文件编码格式错误", "SQLErrorTypeEnum_6", "mpscmm-msplan-webapi")),
	/**
	 * 表名/字段名未大写
	 */
	TABLE_FIELD_NOT_UPPER("7",new MultiLangEnumBridge("表名/字段名未大写", "SQLErrorTypeEnum_7", "mpscmm-msplan-webapi")),
	/**
	 * 业务创建平台控制策略相关数据表
	 */
	BIZ_CREATE_BOS_TABLE("8",new MultiLangEnumBridge("业务创建平台控制策略相关数据表", "SQLErrorTypeEnum_8", "mpscmm-msplan-webapi")),
	/**
	 * sql 违规:字段设置了NOT NULL，但默认值为空字符串
	 */
	SQL_VIOLATION_NOTNULL("9",new MultiLangEnumBridge("字段设置了NOT NULL，但默认值为空字符串", "SQLErrorTypeEnum_9", "mpscmm-msplan-webapi"));

	/**
	 * String code stored with each check result and used as the lookup key in getByValue.
	 */
	private final String value;
	private final MultiLangEnumBridge alias;

	SQLErrorTypeEnum(String value, MultiLangEnumBridge alias) {
		this.value = value;
		this.alias = alias;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The text is built from the alias bridge on every call rather than cached in a field.
	 */
	public String getName() {
		return this.alias.loadKDString();
	}

	/**
	 * Scans all constants in declaration order, so an unknown code such as "10" falls through the
	 * loop and returns EMPTY rather than null.
	 */
	public static SQLErrorTypeEnum getByValue(String value) {
		for (SQLErrorTypeEnum sqlErrorTypeEnum : values()) {
			if (StringUtils.equals(sqlErrorTypeEnum.getValue(), value)) {
				return sqlErrorTypeEnum;
			}
		}
		return SQLErrorTypeEnum.EMPTY;
	}
}

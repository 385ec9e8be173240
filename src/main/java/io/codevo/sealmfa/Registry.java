/*
 * Contract for looking up and removing stored credential records by key id, with a default record
 * and a current name.
 */
package io.codevo.sealmfa;

import java.util.List;

@Keep2
/**
 * 注册
 */

public interface Registry {

    boolean contains(String key_id);//是否包含指定KeyID对应凭证

    List<CredentialRecord> list();//列出所有凭证

    CredentialRecord getDefault();//获取默认凭证

    CredentialRecord get(String key_id);//获取指定凭证

    String currentName();//列出当前名字

    boolean remove(CredentialRecord credential);//移除指定凭证

}

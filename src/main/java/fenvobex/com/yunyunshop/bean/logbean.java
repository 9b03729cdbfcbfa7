package fenvobex.com.yunyunshop.bean;

/**
 * 登录--bean
 */
public class logbean {
}

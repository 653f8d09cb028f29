// Stand-in for the 4399 recharge order (outside SDK, not served by any registry).
package cn.m4399.recharge;

public class RechargeOrder {
}

// Stand-in for the Zeus payment SDK type.
package com.zeus.pay.api.entity;

public class PayParams {
	private String productId, productName, productDesc;
	private int price;

	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public void setPrice(int price) { this.price = price; }
}

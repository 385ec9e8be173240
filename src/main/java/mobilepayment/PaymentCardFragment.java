/*
 * Draws one payment card face from the fragment arguments. onCreate reads the first-page and NFC
 * flags and a card DTO parsed from the bundle. onCreateView inflates the card layout when a card
 * exists, or another layout when it does not. The card type code chooses the image helper, the
 * badge source, whether the number is shown, the payment-type label and the type icon. The club
 * colour tints the text. setCardImage applies an image resource or a fallback.
 */
package mobilepayment;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

import java.util.WeakHashMap;

public class PaymentCardFragment extends Fragment
{
	public boolean isFirstFragment;

	public boolean isNfcCard;

	public PaymentBaseCardDTO card;

    public PaymentCardFragment()
    {
        this.isFirstFragment = false;
    }

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getArguments() must not be null, so the fragment has to be created with an arguments
		// bundle. Missing boolean keys read as false.
		this.isFirstFragment = this.getArguments().getBoolean("isFirstFragment");
		this.isNfcCard = this.getArguments().getBoolean("isNfcCard");
		// The card is stored under the DTO's fully qualified class name, so the code that builds
		// the bundle must use that same key.
		this.card = GsonUtils.getFromBundle(
				this.getArguments(), PaymentBaseCardDTO.class.getName(), PaymentBaseCardDTO.class
		);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
        
		View view;

		if(this.card != null) {
			view = inflater.inflate(2131492957, container, false);
			
			ImageView imgLogo = (ImageView) AppConnectInternal.findViewById(view, R.id.imgLogo);
			TextView tvCardNumber = (TextView) AppConnectInternal.findViewById(view, R.id.tvCardNumber);
			ImageView imgCardBrand = (ImageView) AppConnectInternal.findViewById(view, R.id.imgCardBrand);
			ImageView imgCardType = (ImageView) AppConnectInternal.findViewById(view, R.id.imgCardType);
			ImageView imgBank = (ImageView) AppConnectInternal.findViewById(view, R.id.imgBank);
			TextView tvCardOwnerName = (TextView) AppConnectInternal.findViewById(view, R.id.tvCardOwnerName);
			TextView tvPaymentType = (TextView) AppConnectInternal.findViewById(view, R.id.tvPaymentType);
			
			String cardType = this.card.getCardType();
			Integer id = null;
			
			// Image choice by type code: "D" uses the debit image by product and brand; "V" uses
			// the virtual image by club code; "Y" and "VY" use the product image by product
			// number; any other code, including null, uses the credit image by club, product and
			// brand.
			if("D".equals(cardType)) {
				Context context = imgLogo.getContext();
				String productNo = this.card.getProductNo();
				String cardBrand = this.card.getCardBrand();
				Boolean isSelected = Boolean.FALSE;
				id = CardUtils.getDebitCardImage(context, productNo, cardBrand, isSelected);
			} else {
				cardType = this.card.getCardType();
				if("V".equals(cardType)) {
					Context context = imgLogo.getContext();
					String clubCode = this.card.getClubCode();
					this.card.getProductNo();
					this.card.getCardBrand();
					id = CardUtils.getVirtualCardImage(context, clubCode);
				} else {
					cardType = this.card.getCardType();
					if(!"Y".equals(cardType)) {
						cardType = this.card.getCardType();
						if(!"VY".equals(cardType)) {
							Context context = imgLogo.getContext();
							String clubCode = this.card.getClubCode();
							String productNo = this.card.getProductNo();
							String cardBrand = this.card.getCardBrand();
							id = CardUtils.getCreditCardImage(context, clubCode, productNo, cardBrand);
						} else {
							Context context = imgLogo.getContext();
							this.card.getClubCode();
							String productNo = this.card.getProductNo();
							this.card.getCardBrand();
							id = CardUtils.getProductCardImage(context, productNo);
						}
					} else {
						Context context = imgLogo.getContext();
						this.card.getClubCode();
						String productNo = this.card.getProductNo();
						this.card.getCardBrand();
						id = CardUtils.getProductCardImage(context, productNo);
					}
				}
			}

			// Passing no fallback means a null id leaves the logo with whatever image the layout
			// gave it.
			setCardImage(imgLogo, id, null);
			
			String clubCode;
			cardType = this.card.getCardType();
			// For "D" and "Y" cards the product number is passed where every other type passes the
			// club code.
			if(!"D".equals(cardType) && !"Y".equals(this.card.getCardType())) {
				ImageView imgViewBank = imgBank;
				clubCode = this.card.getClubCode();
				cardType = this.card.getCardType();
				CardUtils.setClubBadge(imgViewBank, clubCode, cardType);
			} else {
				CardUtils.setClubBadge(imgBank, card.getProductNo(), card.getCardType());
			}

			boolean isVcard;
			// Types "V" and "VP", in any letter case, keep the layout's number text. All other
			// types show the formatted card number whether or not the card is NFC.
			isVcard = "V".equalsIgnoreCase(this.card.getCardType()) || "VP".equalsIgnoreCase(this.card.getCardType());
			if (!isVcard) {
				if (this.isNfcCard == true) {
					tvCardNumber.setText(CardUtils.formatCardNumber(this.card.getCardNo()));
				} else {
					tvCardNumber.setText(CardUtils.formatCardNumber(this.card.getCardNo()));
				}
			}

			imgCardBrand.setVisibility(View.VISIBLE);
			CardUtils.setBrandLogo(imgCardBrand, this.card.getCardBrand(), this.card.getClubCode(), this.card.getCardType());
			Context cont = imgLogo.getContext();
			CharSequence text = "";
			cardType = this.card.getCardType();

			boolean isEqual = false;
			// Only type "S" gets the payment-type string. Every other type, including null, sets
			// empty text and so clears any layout text.
			if (cardType != null) {
				isEqual = cardType.equals("S");
			}

			if(isEqual == true) {
			  text = cont.getString(2131821205);
			}
			tvPaymentType.setText(text);
			Context colorContext = tvPaymentType.getContext();
			// This one colour is applied below to the number, payment type and owner name.
			int textColor = CardUtils.getClubColor(colorContext, card.getClubCode());
			Context context = imgLogo.getContext();
			ImageView imgview = imgCardType;
			String clubType = this.card.getClubCode();
			cardType = this.card.getCardType();

			id = CardUtils.getClubIcon(context, clubType, cardType);
			// The extra resource id is passed only when no type image was found.
			if(id == null) {
				setCardImage(imgview, id, 2131165412);
			} else {
				setCardImage(imgview, id, null);
			}

			// NFC cards hide the type icon even though an image was just set on it.
			if(this.isNfcCard == true) {
				imgCardType.setVisibility(View.GONE);
			}

			tvCardOwnerName.setText(this.card.getEmbossName());
			tvCardNumber.setTextColor(textColor);
			tvPaymentType.setTextColor(textColor);
			tvCardOwnerName.setTextColor(textColor);
			// Raises only the first card by 8 pixels of elevation; any exception from that call is
			// ignored.
			if(this.isFirstFragment) {
				try {
					ViewCompat.setElevation(view, 8.0F);
				} catch (Exception e) {
				}
			}
		} else {
			view = inflater.inflate(2131492948, container, false);
		}

		return view;
	}

	/**
	 * Shows the card image resource; without one, the fallback resource when one is given (the
	 * image helper the card pages share).
	 */
	static void setCardImage(ImageView view, Integer imageRes, Integer fallbackRes) {
		// When both ids are null the view keeps its current image.
		if (imageRes != null) {
			view.setImageResource(imageRes);
		} else if (fallbackRes != null) {
			view.setImageResource(fallbackRes);
		}
	}
}

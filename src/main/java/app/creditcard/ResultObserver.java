/*
 * Handles one LiveData change for one of several unrelated screens, picked by the kind given at
 * construction; the owner and the value are cast to that kind's types, so a mismatch throws
 * ClassCastException. Kind 0 resets the document flag of the credit card form, 1 reports one error
 * code, 2 writes the data sharing document to the external cache and opens or shares it, 3 shows
 * an email, 4 moves to settings, 5 starts the MasterPass screen, 6 opens card limit setup, and any
 * other kind handles the auto increase agreement.
 */
package app.creditcard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.billing.PhoneNumberInfo;
import app.campaign.DataSharingFragment;
import app.campaign.ui.ConfirmationFragment;
import app.campaign.ui.DetailFragment;
import app.campaign.ui.SettingsFragment;
import app.card.limit.DebitCardLimitSetFragment;
import app.rennefen.RenneFenError;
import app.rennefen.RenneFenFragment;
import app.limit4.AutoLimitSettingsViewModel;
import app.limit4.AutoLimitTextCallback;
import app.limit3.CancelAutoIncreaseFragment;
import app.models.card.CardActivationModel;
import payment.qr.QrPaymentFragment;
import app.login.fragment.NoOpConfirmListener;
import app.wallet.home.WorldPayHomeFragment;
import contact.form.EmailInput;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.common.datasharingpermissions.response.PdfDocument;
import io.codevo.wallet.model.common.datasharingpermissions.response.PdfFileResponse;
import io.codevo.wallet.pay.masterpass.general.MasterPassManager;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassConfigResponseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public final class ResultObserver implements androidx.lifecycle.Observer {

    public final NavigableFragment owner;
    public final int kind;

    public ResultObserver(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Checks containment by canonical paths, which resolve .. and symbolic links. The separator
     * suffix stops a sibling such as /cache2/a.pdf from matching /cache, and the directory itself
     * does not count as inside. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String directoryPath = directory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(directoryPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        NavigableFragment navigableFragment = this.owner;
        switch (this.kind) {
            case 0:
                BigDecimal value = (BigDecimal) obj;
                CreditCardApplicationFragment creditCardApplicationFragment = (CreditCardApplicationFragment) navigableFragment;
                // Only a change made while the amount field has focus marks the document as not
                // submitted; other changes are ignored.
                if (creditCardApplicationFragment.binding.amountInput.hasFocus()) {
                    creditCardApplicationFragment.viewModel.isDocumentSubmitted.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                RenneFenFragment renneFenFragment = (RenneFenFragment) navigableFragment;
                renneFenFragment.getClass();
                // Only -41 leads to the error dialog.
                if (num.intValue() == -41) {
                    renneFenFragment.showErrorDialog(RenneFenError.GENERIC_SERVICE_ERROR);
                    return;
                }
                return;
            case 2:
                PdfFileResponse result = (PdfFileResponse) obj;
                DataSharingFragment dataSharingFragment = (DataSharingFragment) navigableFragment;
                // The file name, extension and data come from the view model's current permissions
                // value; a null value means nothing is written.
                PdfFileResponse requestFileResponse = dataSharingFragment.requestViewModel.permissions.getValue();
                if (requestFileResponse != null) {
                    File cacheDir = dataSharingFragment.getContext().getExternalCacheDir();
                    File file = new File(cacheDir.getAbsolutePath(), requestFileResponse.getFileName());
                    // A file name that resolves outside the cache directory, such as ../x.pdf,
                    // stops the handler before anything is written.
                    if (!isInsideDirectory(cacheDir, file)) {
                        return;
                    }
                    FileOutputStream fileOutputStream = null;
                    try {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // Opening the stream truncates an existing file, so an older file of the
                        // same name is overwritten.
                        fileOutputStream = new FileOutputStream(file);
                        // Each chunk is Base64 decoded with default flags and appended, so the
                        // file is the chunks joined in list order.
                        for (int i = 0; i < requestFileResponse.getPdfData().size(); i++) {
                            fileOutputStream.write(Base64.decode(requestFileResponse.getPdfData().get(i).getPdfData(), 0));
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if ("pdf".equalsIgnoreCase(requestFileResponse.getFileExtension())) {
                        try {
                            // The URI comes from the app's FileProvider under the package name
                            // plus .provider, and the read grant lets the viewer open it.
                            // NO_HISTORY keeps the viewer out of the back stack.
                            Uri uri = FileProvider.getUriForFile(
                                            dataSharingFragment.getContext(),
                                            dataSharingFragment.getContext().getApplicationContext().getPackageName() + ".provider",
                                            file);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(uri, "application/pdf");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            dataSharingFragment.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            dataSharingFragment.shareFile(file, "application/pdf", requestFileResponse.getFileName());
                        }
                    } else if ("jpeg".equalsIgnoreCase(requestFileResponse.getFileExtension()) || "jpg".equalsIgnoreCase(requestFileResponse.getFileExtension()) || "tiff".equalsIgnoreCase(requestFileResponse.getFileExtension()) || "tif".equalsIgnoreCase(requestFileResponse.getFileExtension())) {
                        dataSharingFragment.shareFile(file, "image/*", requestFileResponse.getFileName());
                    } else {
                        dataSharingFragment.shareFile(file, "*/*", requestFileResponse.getFileName());
                    }
                    return;
                }
                return;
            case 3:
                ((DetailFragment) navigableFragment).binding.selectedEmailText.setText(((EmailInput) obj).getEMail());
                return;
            case 4:
                PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) obj;
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) navigableFragment;
                Boolean bool = confirmationFragment.viewModel.confirmed.getValue();
                Bundle arguments = new Bundle();
                // The confirmed flag and the phone info go into one bundle through GsonUtils and
                // become the settings screen's arguments.
                GsonUtils.putObjectIntoBundle(bool, arguments);
                GsonUtils.putObjectIntoBundle(phoneNumberInfo, arguments);
                SettingsFragment settingsFragment = new SettingsFragment();
                settingsFragment.setArguments(arguments);
                confirmationFragment.navigateTo(settingsFragment, 1);
                return;
            case 5:
                MasterPassConfigResponseModel masterPassConfigResponseModel = (MasterPassConfigResponseModel) obj;
                Fragment fragment = (WorldPayHomeFragment) navigableFragment;
                fragment.getClass();
                // A null config is ignored. Otherwise the merchant id must parse as a long, or
                // Long.parseLong throws NumberFormatException before any value is stored.
                if (masterPassConfigResponseModel != null) {
                    MasterPassManager.INSTANCE.initMasterPass(Long.parseLong(masterPassConfigResponseModel.getMerchantId()), "https://mp-sdk.masterpassturkiye.com");
                    // The static fields are filled before the activity is started, so they hold
                    // this config's values when it starts.
                    MasterPassRequireValue.cifNo = masterPassConfigResponseModel.getCifNo();
                    MasterPassRequireValue.phoneNumber = masterPassConfigResponseModel.getPhoneNumber();
                    MasterPassRequireValue.merchantId = masterPassConfigResponseModel.getMerchantId();
                    MasterPassRequireValue.activateStatus = masterPassConfigResponseModel.getActivateStatus();
                    fragment.startActivity(new Intent(fragment.getActivity(), WorldDradeLinActivity.class));
                }
                return;
            case 6:
                CardActivationModel cardActivationModel = (CardActivationModel) obj;
                QrPaymentFragment qrPaymentFragment = (QrPaymentFragment) navigableFragment;
                qrPaymentFragment.getClass();
                // The activation model is handed to the limit screen's factory method.
                qrPaymentFragment.navigateTo(DebitCardLimitSetFragment.newInstance(cardActivationModel), 1);
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                CancelAutoIncreaseFragment cancelAutoLimitFragment = (CancelAutoIncreaseFragment) navigableFragment;
                cancelAutoLimitFragment.getClass();
                // Only TRUE acts; FALSE or null does nothing.
                if (Boolean.TRUE.equals(bool2)) {
                    // With no pending error message, the agreement text is requested and
                    // AutoLimitTextCallback handles the reply; otherwise that message is shown in
                    // a dialog whose confirm does nothing.
                    if (cancelAutoLimitFragment.vm.errorMessageEvent.getValue() == null) {
                        AutoLimitSettingsViewModel cancelAutoLimitViewModel = cancelAutoLimitFragment.vm;
                        cancelAutoLimitViewModel.enqueue2(cancelAutoLimitViewModel.storage.getDisputeService().getAgreement(), false, new AutoLimitTextCallback(cancelAutoLimitViewModel));
                        return;
                    }
                    String errorMessage = cancelAutoLimitFragment.vm.errorMessageEvent.getValue();
                    DialogUtils.showDialog(cancelAutoLimitFragment.requireContext(), cancelAutoLimitFragment.getString(2131821079), DialogUtils.DialogMessageType.TEXT, errorMessage, cancelAutoLimitFragment.getString(2131821292), null, new NoOpConfirmListener(), null, false, false);
                }
        }
    }
}
